/*
 * Holds one set of remote settings as plain strings: several URL values and, for each screen,
 * on/off switches for the native, banner and interstitial ad formats. Each value is a public field
 * with a getter/setter pair that reads or writes that same field, with no checks, defaults or
 * conversion, so an unset value stays null. ExitActivity reads the first model in
 * SplashActivity.adModelArrayList and treats a switch as on only when its text equals "on"
 * ignoring case. So "ON" and "On" count as on, while "off", "" or any other text count as off.
 */
package com.evtenix.livecrickettv.myAds;

public class AdModel {

   /**
    * The first URL group. Values are stored exactly as given, and nothing in this class checks
    * that they are non-empty or parse as URLs, so any checking belongs to the code that reads
    * them.
    */
   public String image_url;
   public String schedule_url;
   public String point_url;

    /**
     * Like every field here these are public, so other code can assign them directly and bypass
     * the setters. That is harmless only because the setters add no logic of their own.
     */
    public String team_url;
    public String base_url;
    public String qureka_url;
    /**
     * Unlike the URL fields, which texts this value accepts is decided entirely by the code that
     * reads it; this class stores it like any other text.
     */
    public String check_qureka_btn;

    /**
     * Privacy-policy settings: one switch without an ad-type suffix and one for interstitials.
     * Both are free text that callers compare, not booleans.
     */
    public String PrivacyPolicyActivity_ON_OFF;
    public String PrivacyPolicyActivity_ON_OFF_InterAds;

    /**
     * Native-ad switches for SkipActivity, TapToStartActivity and MainActivity. MainActivity has
     * four numbered native switches, each stored separately, so setting one never changes the
     * other three.
     */
    public String SkipActivity_ON_OFF_NativeAds;
    public String TapToStartActivity_ON_OFF_NativeAds;
    public String MainActivity_ON_OFF_NativeAds1;
    public String MainActivity_ON_OFF_NativeAds2;
    public String MainActivity_ON_OFF_NativeAds3;

    public String MainActivity_ON_OFF_NativeAds4;
    /**
     * The only banner switch for MainActivity; there is a single one here, not numbered slots as
     * with native.
     */
    public String MainActivity_ON_OFF_BannerAds;

    public String TapToStartActivity_ON_OFF_BannerAds;

    /**
     * ExitActivity reads this from both onCreate and onResume, and the "BannerAdLoadPlace"
     * preference decides which of the two acts on it. Only an "on" value in any letter case shows
     * the banner.
     */
    public String ExitActivity_ON_OFF_BannerAds;

    /**
     * Interstitial switches for SkipActivity, TapToStartActivity, MainActivity and ExitActivity.
     */
    public String SkipActivity_ON_OFF_InterAds;
    public String TapToStartActivity_ON_OFF_InterAds;

    public String MainActivity_ON_OFF_InterAds;
    /**
     * ExitActivity calls equalsIgnoreCase on this value in onCreate, so a model where it was never
     * set (null) throws NullPointerException there. When it is "on", that screen both loads and
     * shows an interstitial.
     */
    public String ExitActivity_ON_OFF_InterAds;
    /**
     * Native switches for the content screens. ScheduleActivity and MatchDetailActivity have no
     * native switch in this class, only banner and interstitial ones.
     */
    public String RecentMatchActivity_ON_OFF_NativeAds;
    public String RecordsMatchActivity_ON_OFF_NativeAds;
    public String RecordsPreviewsActivity_ON_OFF_NativeAds;
    public String VenuesActivity_ON_OFF_NativeAds;
    public String WinnerListActivity_ON_OFF_NativeAds;
    public String LiveScoreActivity_ON_OFF_NativeAds;
    public String PointListActivity_ON_OFF_NativeAds;
    /**
     * Banner switches for the content screens. PointListActivity has no banner switch here, only
     * native and interstitial ones.
     */
    public String RecentMatchActivity_ON_OFF_BannerAds;
    public String RecordsMatchActivity_ON_OFF_BannerAds;
    public String RecordsPreviewsActivity_ON_OFF_BannerAds;
    public String ScheduleActivity_ON_OFF_BannerAds;
    public String VenuesActivity_ON_OFF_BannerAds;
    public String WinnerListActivity_ON_OFF_BannerAds;
    public String LiveScoreActivity_ON_OFF_BannerAds;
    public String MatchDetailActivity_ON_OFF_BannerAds;
    /**
     * Interstitial switches for the content screens; this group covers PointListActivity as well
     * as ScheduleActivity and MatchDetailActivity.
     */
    public String PointListActivity_ON_OFF_InterAds;
    public String RecentMatchActivity_ON_OFF_InterAds;
    public String RecordsMatchActivity_ON_OFF_InterAds;
    public String RecordsPreviewsActivity_ON_OFF_InterAds;
    public String ScheduleActivity_ON_OFF_InterAds;
    public String VenuesActivity_ON_OFF_InterAds;
    public String WinnerListActivity_ON_OFF_InterAds;
    public String LiveScoreActivity_ON_OFF_InterAds;
    public String MatchDetailActivity_ON_OFF_InterAds;


    /**
     * Every accessor from here to the end of the class reads or writes exactly one field and does
     * nothing else. A getter returns the reference last stored, or null if nothing was.
     */
    public String getPointListActivity_ON_OFF_NativeAds() {
        return PointListActivity_ON_OFF_NativeAds;
    }

    /**
     * Setter parameters start lower-case while the fields start upper-case, so the plain
     * assignment reaches the field without a this qualifier. Renaming the parameter to match the
     * field would turn the line into a self-assignment that leaves the field unchanged.
     */
    public void setPointListActivity_ON_OFF_NativeAds(String pointListActivity_ON_OFF_NativeAds) {
        PointListActivity_ON_OFF_NativeAds = pointListActivity_ON_OFF_NativeAds;
    }

    public String getPointListActivity_ON_OFF_InterAds() {
        return PointListActivity_ON_OFF_InterAds;
    }

    public void setPointListActivity_ON_OFF_InterAds(String pointListActivity_ON_OFF_InterAds) {
        PointListActivity_ON_OFF_InterAds = pointListActivity_ON_OFF_InterAds;
    }

    /**
     * Accessor order does not follow field order: MainActivity's banner pair sits here among the
     * content-screen accessors, so search by name rather than by position.
     */
    public String getMainActivity_ON_OFF_BannerAds() {
        return MainActivity_ON_OFF_BannerAds;
    }

    public void setMainActivity_ON_OFF_BannerAds(String mainActivity_ON_OFF_BannerAds) {
        MainActivity_ON_OFF_BannerAds = mainActivity_ON_OFF_BannerAds;
    }

    public String getRecentMatchActivity_ON_OFF_NativeAds() {
        return RecentMatchActivity_ON_OFF_NativeAds;
    }

    public void setRecentMatchActivity_ON_OFF_NativeAds(String recentMatchActivity_ON_OFF_NativeAds) {
        RecentMatchActivity_ON_OFF_NativeAds = recentMatchActivity_ON_OFF_NativeAds;
    }

    public String getRecordsMatchActivity_ON_OFF_NativeAds() {
        return RecordsMatchActivity_ON_OFF_NativeAds;
    }

    public void setRecordsMatchActivity_ON_OFF_NativeAds(String recordsMatchActivity_ON_OFF_NativeAds) {
        RecordsMatchActivity_ON_OFF_NativeAds = recordsMatchActivity_ON_OFF_NativeAds;
    }

    public String getRecordsPreviewsActivity_ON_OFF_NativeAds() {
        return RecordsPreviewsActivity_ON_OFF_NativeAds;
    }

    public void setRecordsPreviewsActivity_ON_OFF_NativeAds(String recordsPreviewsActivity_ON_OFF_NativeAds) {
        RecordsPreviewsActivity_ON_OFF_NativeAds = recordsPreviewsActivity_ON_OFF_NativeAds;
    }

    public String getVenuesActivity_ON_OFF_NativeAds() {
        return VenuesActivity_ON_OFF_NativeAds;
    }

    public void setVenuesActivity_ON_OFF_NativeAds(String venuesActivity_ON_OFF_NativeAds) {
        VenuesActivity_ON_OFF_NativeAds = venuesActivity_ON_OFF_NativeAds;
    }

    public String getWinnerListActivity_ON_OFF_NativeAds() {
        return WinnerListActivity_ON_OFF_NativeAds;
    }

    public void setWinnerListActivity_ON_OFF_NativeAds(String winnerListActivity_ON_OFF_NativeAds) {
        WinnerListActivity_ON_OFF_NativeAds = winnerListActivity_ON_OFF_NativeAds;
    }

    public String getLiveScoreActivity_ON_OFF_NativeAds() {
        return LiveScoreActivity_ON_OFF_NativeAds;
    }

    public void setLiveScoreActivity_ON_OFF_NativeAds(String liveScoreActivity_ON_OFF_NativeAds) {
        LiveScoreActivity_ON_OFF_NativeAds = liveScoreActivity_ON_OFF_NativeAds;
    }

    /**
     * Banner accessors for the content screens start here, in the same order as the banner fields
     * declared after the native ones.
     */
    public String getRecentMatchActivity_ON_OFF_BannerAds() {
        return RecentMatchActivity_ON_OFF_BannerAds;
    }

    public void setRecentMatchActivity_ON_OFF_BannerAds(String recentMatchActivity_ON_OFF_BannerAds) {
        RecentMatchActivity_ON_OFF_BannerAds = recentMatchActivity_ON_OFF_BannerAds;
    }

    public String getRecordsMatchActivity_ON_OFF_BannerAds() {
        return RecordsMatchActivity_ON_OFF_BannerAds;
    }

    public void setRecordsMatchActivity_ON_OFF_BannerAds(String recordsMatchActivity_ON_OFF_BannerAds) {
        RecordsMatchActivity_ON_OFF_BannerAds = recordsMatchActivity_ON_OFF_BannerAds;
    }

    public String getRecordsPreviewsActivity_ON_OFF_BannerAds() {
        return RecordsPreviewsActivity_ON_OFF_BannerAds;
    }

    public void setRecordsPreviewsActivity_ON_OFF_BannerAds(String recordsPreviewsActivity_ON_OFF_BannerAds) {
        RecordsPreviewsActivity_ON_OFF_BannerAds = recordsPreviewsActivity_ON_OFF_BannerAds;
    }

    public String getScheduleActivity_ON_OFF_BannerAds() {
        return ScheduleActivity_ON_OFF_BannerAds;
    }

    public void setScheduleActivity_ON_OFF_BannerAds(String scheduleActivity_ON_OFF_BannerAds) {
        ScheduleActivity_ON_OFF_BannerAds = scheduleActivity_ON_OFF_BannerAds;
    }

    public String getVenuesActivity_ON_OFF_BannerAds() {
        return VenuesActivity_ON_OFF_BannerAds;
    }

    public void setVenuesActivity_ON_OFF_BannerAds(String venuesActivity_ON_OFF_BannerAds) {
        VenuesActivity_ON_OFF_BannerAds = venuesActivity_ON_OFF_BannerAds;
    }

    public String getWinnerListActivity_ON_OFF_BannerAds() {
        return WinnerListActivity_ON_OFF_BannerAds;
    }

    public void setWinnerListActivity_ON_OFF_BannerAds(String winnerListActivity_ON_OFF_BannerAds) {
        WinnerListActivity_ON_OFF_BannerAds = winnerListActivity_ON_OFF_BannerAds;
    }

    public String getLiveScoreActivity_ON_OFF_BannerAds() {
        return LiveScoreActivity_ON_OFF_BannerAds;
    }

    public void setLiveScoreActivity_ON_OFF_BannerAds(String liveScoreActivity_ON_OFF_BannerAds) {
        LiveScoreActivity_ON_OFF_BannerAds = liveScoreActivity_ON_OFF_BannerAds;
    }

    public String getMatchDetailActivity_ON_OFF_BannerAds() {
        return MatchDetailActivity_ON_OFF_BannerAds;
    }

    public void setMatchDetailActivity_ON_OFF_BannerAds(String matchDetailActivity_ON_OFF_BannerAds) {
        MatchDetailActivity_ON_OFF_BannerAds = matchDetailActivity_ON_OFF_BannerAds;
    }

    /**
     * Interstitial accessors for the content screens; PointListActivity's pair appears earlier,
     * next to its native pair.
     */
    public String getRecentMatchActivity_ON_OFF_InterAds() {
        return RecentMatchActivity_ON_OFF_InterAds;
    }

    public void setRecentMatchActivity_ON_OFF_InterAds(String recentMatchActivity_ON_OFF_InterAds) {
        RecentMatchActivity_ON_OFF_InterAds = recentMatchActivity_ON_OFF_InterAds;
    }

    public String getRecordsMatchActivity_ON_OFF_InterAds() {
        return RecordsMatchActivity_ON_OFF_InterAds;
    }

    public void setRecordsMatchActivity_ON_OFF_InterAds(String recordsMatchActivity_ON_OFF_InterAds) {
        RecordsMatchActivity_ON_OFF_InterAds = recordsMatchActivity_ON_OFF_InterAds;
    }

    public String getRecordsPreviewsActivity_ON_OFF_InterAds() {
        return RecordsPreviewsActivity_ON_OFF_InterAds;
    }

    public void setRecordsPreviewsActivity_ON_OFF_InterAds(String recordsPreviewsActivity_ON_OFF_InterAds) {
        RecordsPreviewsActivity_ON_OFF_InterAds = recordsPreviewsActivity_ON_OFF_InterAds;
    }

    public String getScheduleActivity_ON_OFF_InterAds() {
        return ScheduleActivity_ON_OFF_InterAds;
    }

    public void setScheduleActivity_ON_OFF_InterAds(String scheduleActivity_ON_OFF_InterAds) {
        ScheduleActivity_ON_OFF_InterAds = scheduleActivity_ON_OFF_InterAds;
    }

    public String getVenuesActivity_ON_OFF_InterAds() {
        return VenuesActivity_ON_OFF_InterAds;
    }

    public void setVenuesActivity_ON_OFF_InterAds(String venuesActivity_ON_OFF_InterAds) {
        VenuesActivity_ON_OFF_InterAds = venuesActivity_ON_OFF_InterAds;
    }

    public String getWinnerListActivity_ON_OFF_InterAds() {
        return WinnerListActivity_ON_OFF_InterAds;
    }

    public void setWinnerListActivity_ON_OFF_InterAds(String winnerListActivity_ON_OFF_InterAds) {
        WinnerListActivity_ON_OFF_InterAds = winnerListActivity_ON_OFF_InterAds;
    }

    public String getLiveScoreActivity_ON_OFF_InterAds() {
        return LiveScoreActivity_ON_OFF_InterAds;
    }

    public void setLiveScoreActivity_ON_OFF_InterAds(String liveScoreActivity_ON_OFF_InterAds) {
        LiveScoreActivity_ON_OFF_InterAds = liveScoreActivity_ON_OFF_InterAds;
    }

    public String getMatchDetailActivity_ON_OFF_InterAds() {
        return MatchDetailActivity_ON_OFF_InterAds;
    }

    public void setMatchDetailActivity_ON_OFF_InterAds(String matchDetailActivity_ON_OFF_InterAds) {
        MatchDetailActivity_ON_OFF_InterAds = matchDetailActivity_ON_OFF_InterAds;
    }

    /**
     * The lower-case URL fields have setter parameters with exactly the field's name, so these
     * setters need the this qualifier to write the field. Without it the parameter would be
     * assigned to itself.
     */
    public String getQureka_url() {
        return qureka_url;
    }

    public void setQureka_url(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    /**
     * Returned as stored text; nothing here converts it to a boolean, so callers must agree on its
     * spelling.
     */
    public String getCheck_qureka_btn() {
        return check_qureka_btn;
    }

    public void setCheck_qureka_btn(String check_qureka_btn) {
        this.check_qureka_btn = check_qureka_btn;
    }

    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public String getTeam_url() {
        return team_url;
    }

    public void setTeam_url(String team_url) {
        this.team_url = team_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getSchedule_url() {
        return schedule_url;
    }

    public void setSchedule_url(String schedule_url) {
        this.schedule_url = schedule_url;
    }

    public String getPoint_url() {
        return point_url;
    }

    public void setPoint_url(String point_url) {
        this.point_url = point_url;
    }

    /**
     * Getter and setter for the privacy-policy switch without a suffix. Its meaning comes from the
     * caller, since this class holds only the text.
     */
    public String getPrivacyPolicyActivity_ON_OFF() {
        return PrivacyPolicyActivity_ON_OFF;
    }

    public void setPrivacyPolicyActivity_ON_OFF(String privacyPolicyActivity_ON_OFF) {
        PrivacyPolicyActivity_ON_OFF = privacyPolicyActivity_ON_OFF;
    }

    public String getPrivacyPolicyActivity_ON_OFF_InterAds() {
        return PrivacyPolicyActivity_ON_OFF_InterAds;
    }

    public void setPrivacyPolicyActivity_ON_OFF_InterAds(String privacyPolicyActivity_ON_OFF_InterAds) {
        PrivacyPolicyActivity_ON_OFF_InterAds = privacyPolicyActivity_ON_OFF_InterAds;
    }

    public String getSkipActivity_ON_OFF_NativeAds() {
        return SkipActivity_ON_OFF_NativeAds;
    }

    public void setSkipActivity_ON_OFF_NativeAds(String skipActivity_ON_OFF_NativeAds) {
        SkipActivity_ON_OFF_NativeAds = skipActivity_ON_OFF_NativeAds;
    }

    public String getTapToStartActivity_ON_OFF_NativeAds() {
        return TapToStartActivity_ON_OFF_NativeAds;
    }

    public void setTapToStartActivity_ON_OFF_NativeAds(String tapToStartActivity_ON_OFF_NativeAds) {
        TapToStartActivity_ON_OFF_NativeAds = tapToStartActivity_ON_OFF_NativeAds;
    }

    /**
     * The four MainActivity native pairs below are independent; each getter returns only its own
     * numbered field.
     */
    public String getMainActivity_ON_OFF_NativeAds1() {
        return MainActivity_ON_OFF_NativeAds1;
    }

    /**
     * The parameter name lacks the trailing 1, but the body still writes
     * MainActivity_ON_OFF_NativeAds1 through the this qualifier, so only slot 1 changes.
     */
    public void setMainActivity_ON_OFF_NativeAds1(String mainActivity_ON_OFF_NativeAds) {
        this.MainActivity_ON_OFF_NativeAds1 = mainActivity_ON_OFF_NativeAds;
    }

    public String getMainActivity_ON_OFF_NativeAds2() {
        return MainActivity_ON_OFF_NativeAds2;
    }

    public void setMainActivity_ON_OFF_NativeAds2(String mainActivity_ON_OFF_NativeAds2) {
        this.MainActivity_ON_OFF_NativeAds2 = mainActivity_ON_OFF_NativeAds2;
    }

    public String getMainActivity_ON_OFF_NativeAds3() {
        return MainActivity_ON_OFF_NativeAds3;
    }

    public void setMainActivity_ON_OFF_NativeAds3(String mainActivity_ON_OFF_NativeAds3) {
        this.MainActivity_ON_OFF_NativeAds3 = mainActivity_ON_OFF_NativeAds3;
    }

    public String getMainActivity_ON_OFF_NativeAds4() {
        return MainActivity_ON_OFF_NativeAds4;
    }

    public void setMainActivity_ON_OFF_NativeAds4(String mainActivity_ON_OFF_NativeAds4) {
        this.MainActivity_ON_OFF_NativeAds4 = mainActivity_ON_OFF_NativeAds4;
    }

    public String getTapToStartActivity_ON_OFF_BannerAds() {
        return TapToStartActivity_ON_OFF_BannerAds;
    }

    public void setTapToStartActivity_ON_OFF_BannerAds(String tapToStartActivity_ON_OFF_BannerAds) {
        TapToStartActivity_ON_OFF_BannerAds = tapToStartActivity_ON_OFF_BannerAds;
    }

    /**
     * ExitActivity reads this in onResume and onCreate and compares it with "on" ignoring case, so
     * "ON" shows the banner and "off" or "" does not.
     */
    public String getExitActivity_ON_OFF_BannerAds() {
        return ExitActivity_ON_OFF_BannerAds;
    }

    public void setExitActivity_ON_OFF_BannerAds(String exitActivity_ON_OFF_BannerAds) {
        ExitActivity_ON_OFF_BannerAds = exitActivity_ON_OFF_BannerAds;
    }

    public String getSkipActivity_ON_OFF_InterAds() {
        return SkipActivity_ON_OFF_InterAds;
    }

    public void setSkipActivity_ON_OFF_InterAds(String skipActivity_ON_OFF_InterAds) {
        SkipActivity_ON_OFF_InterAds = skipActivity_ON_OFF_InterAds;
    }

    public String getTapToStartActivity_ON_OFF_InterAds() {
        return TapToStartActivity_ON_OFF_InterAds;
    }

    public void setTapToStartActivity_ON_OFF_InterAds(String tapToStartActivity_ON_OFF_InterAds) {
        TapToStartActivity_ON_OFF_InterAds = tapToStartActivity_ON_OFF_InterAds;
    }

    public String getMainActivity_ON_OFF_InterAds() {
        return MainActivity_ON_OFF_InterAds;
    }

    public void setMainActivity_ON_OFF_InterAds(String mainActivity_ON_OFF_InterAds) {
        MainActivity_ON_OFF_InterAds = mainActivity_ON_OFF_InterAds;
    }

    /**
     * The getter ExitActivity uses in onCreate to decide whether to load and show its
     * interstitial.
     */
    public String getExitActivity_ON_OFF_InterAds() {
        return ExitActivity_ON_OFF_InterAds;
    }

    public void setExitActivity_ON_OFF_InterAds(String exitActivity_ON_OFF_InterAds) {
        ExitActivity_ON_OFF_InterAds = exitActivity_ON_OFF_InterAds;
    }

}
