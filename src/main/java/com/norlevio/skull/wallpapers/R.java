package com.norlevio.skull.wallpapers;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int bg = 2131099711;

    public static final int black = 2131099712;

    public static final int dialog_cl1 = 2131099774;

    public static final int dialog_cl2 = 2131099775;

    public static final int purple_200 = 2131100282;

    public static final int purple_500 = 2131100283;

    public static final int purple_700 = 2131100284;

    public static final int section = 2131100291;

    public static final int teal_200 = 2131100298;

    public static final int teal_700 = 2131100299;

    public static final int title = 2131100300;

    public static final int white = 2131100303;
  }

  public static final class drawable {
    private drawable() {}

    public static final int arrow_back = 2131230973;

    public static final int circle = 2131230984;

    public static final int circle_bg = 2131230985;

    public static final int dispointed = 2131231012;

    public static final int great = 2131231016;

    public static final int home_btns = 2131231017;

    public static final int ic_launcher_background = 2131231023;

    public static final int ic_launcher_foreground = 2131231024;

    public static final int nice = 2131231091;

    public static final int okay = 2131231104;

    public static final int piko = 2131231105;

    public static final int pilo = 2131231106;

    public static final int rate_btn = 2131231107;

    public static final int rate_btn2 = 2131231108;

    public static final int reculant = 2131231109;

    public static final int set_btn = 2131231110;

    public static final int skull1 = 2131231111;

    public static final int skull10 = 2131231112;

    public static final int skull11 = 2131231113;

    public static final int skull12 = 2131231114;

    public static final int skull13 = 2131231115;

    public static final int skull14 = 2131231116;

    public static final int skull15 = 2131231117;

    public static final int skull16 = 2131231118;

    public static final int skull17 = 2131231119;

    public static final int skull18 = 2131231120;

    public static final int skull19 = 2131231121;

    public static final int skull2 = 2131231122;

    public static final int skull20 = 2131231123;

    public static final int skull21 = 2131231124;

    public static final int skull22 = 2131231125;

    public static final int skull23 = 2131231126;

    public static final int skull24 = 2131231127;

    public static final int skull25 = 2131231128;

    public static final int skull26 = 2131231129;

    public static final int skull27 = 2131231130;

    public static final int skull28 = 2131231131;

    public static final int skull29 = 2131231132;

    public static final int skull3 = 2131231133;

    public static final int skull30 = 2131231134;

    public static final int skull31 = 2131231135;

    public static final int skull32 = 2131231136;

    public static final int skull33 = 2131231137;

    public static final int skull34 = 2131231138;

    public static final int skull4 = 2131231139;

    public static final int skull5 = 2131231140;

    public static final int skull6 = 2131231141;

    public static final int skull7 = 2131231142;

    public static final int skull8 = 2131231143;

    public static final int skull9 = 2131231144;

    public static final int yellow_bg = 2131231150;
  }

  public static final class id {
    private id() {}

    public static final int MakeItWally = 2131361798;

    public static final int OMakeItWally = 2131361800;

    public static final int PPBtn = 2131361801;

    public static final int Privacy_page = 2131361802;

    public static final int PrivacybackArrow = 2131361803;

    public static final int StartBtn = 2131361809;

    public static final int goRateBtn = 2131362084;

    public static final int linearLayout2 = 2131362129;

    public static final int maybeBtn = 2131362156;

    public static final int offCard = 2131362218;

    public static final int onCard = 2131362220;

    public static final int onlineOffline = 2131362223;

    public static final int progressBar = 2131362242;

    public static final int psb = 2131362245;

    public static final int rateBtn = 2131362247;

    public static final int ratingBar = 2131362248;

    public static final int ratingImg = 2131362249;

    public static final int startAppBanner = 2131362319;

    public static final int textView2 = 2131362354;

    public static final int wallcyImg = 2131362399;

    public static final int wallcyThingImg = 2131362400;

    public static final int wallyRec = 2131362401;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_online_skull_show = 2131558428;

    public static final int activity_policy = 2131558429;

    public static final int activity_skull_gallery = 2131558430;

    public static final int activity_skull_home = 2131558431;

    public static final int activity_skull_show = 2131558432;

    public static final int activity_splash_screen = 2131558433;

    public static final int rate_dia = 2131558538;

    public static final int skull_thing = 2131558542;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_round = 2131755009;
  }

  public static final class string {
    private string() {}

    public static final int appId = 2131951699;

    public static final int app_name = 2131951700;

    public static final int linksUrl = 2131951701;
  }

  public static final class style {
    private style() {}

    public static final int Theme_MyApplication = 2132017771;

    public static final int ratingBar = 2132018265;
  }
}
