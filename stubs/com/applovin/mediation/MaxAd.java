// Stand-in for the AppLovin SDK's ad handed to MaxAdListener.
package com.applovin.mediation;

public interface MaxAd {
}
