// Stand-in for the AppLovin SDK's error handed to MaxAdListener.
package com.applovin.mediation;

public interface MaxError {
}
