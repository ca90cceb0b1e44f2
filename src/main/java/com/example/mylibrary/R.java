package com.example.mylibrary;

public final class R {
    private R() {
    }

    public static final class array {
        public static int reminder_colors = 2130903044;

        private array() {
        }
    }

    public static final class attr {
        public static int gnt_template_type = 2130969131;
        public static int isFromWic = 2130969197;
        public static int textSize1 = 2130969813;

        private attr() {
        }
    }

    public static final class color {
        public static int ad_desc_color = 2131099676;
        public static int ad_green = 2131099677;
        public static int ads_banner_bg = 2131099678;
        public static int ads_banner_bg_b1 = 2131099679;
        public static int blackFinal = 2131099690;
        public static int black_and_white1 = 2131099691;
        public static int colorWhite1 = 2131099711;
        public static int color_grey_dark1 = 2131099712;
        public static int dark_gray = 2131099724;
        public static int description_gray = 2131099725;
        public static int divider_color = 2131099768;
        public static int gntAdGreen1 = 2131099775;
        public static int gnt_ad_green = 2131099776;
        public static int gnt_black = 2131099777;
        public static int gnt_blue = 2131099778;
        public static int gnt_gray = 2131099779;
        public static int gnt_green = 2131099780;
        public static int gnt_outline = 2131099781;
        public static int gnt_red = 2131099782;
        public static int gnt_test_background_color = 2131099783;
        public static int gnt_test_background_color_2 = 2131099784;
        public static int gnt_white = 2131099785;
        public static int gray_back1 = 2131099790;
        public static int gray_back2 = 2131099791;
        public static int gray_text = 2131099794;
        public static int hint_text_color = 2131099801;
        public static int language_option_bg_color = 2131099803;
        public static int lavender = 2131099804;
        public static int lavender_bg = 2131099805;
        public static int lavender_bg1 = 2131099806;
        public static int lightTransparent = 2131099807;
        public static int light_blue_ad = 2131099813;
        public static int main_back1 = 2131100247;
        public static int red = 2131100545;
        public static int shim_back = 2131100552;
        public static int silver1 = 2131100553;
        public static int stockeCard = 2131100561;
        public static int tab_back_color = 2131100577;
        public static int tab_indicator_color = 2131100578;
        public static int theme_color = 2131100581;
        public static int txt_black = 2131100584;

        private color() {
        }
    }

    public static final class dimen {
        public static int gnt_ad_indicator_bar_height = 2131166013;
        public static int gnt_ad_indicator_bottom_margin = 2131166014;
        public static int gnt_ad_indicator_height = 2131166015;
        public static int gnt_ad_indicator_text_size = 2131166016;
        public static int gnt_ad_indicator_top_margin = 2131166017;
        public static int gnt_ad_indicator_width = 2131166018;
        public static int gnt_default_margin = 2131166019;
        public static int gnt_media_view_weight = 2131166020;
        public static int gnt_medium_cta_button_height = 2131166021;
        public static int gnt_medium_template_bottom_weight = 2131166022;
        public static int gnt_medium_template_top_weight = 2131166023;
        public static int gnt_no_margin = 2131166024;
        public static int gnt_no_size = 2131166025;
        public static int gnt_small_cta_button_height = 2131166026;
        public static int gnt_small_margin = 2131166027;
        public static int gnt_text_row_weight = 2131166028;
        public static int gnt_text_size_large = 2131166029;
        public static int gnt_text_size_small = 2131166030;
        public static int height_native_ads1 = 2131166031;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ad_background = 2131230840;
        public static int ad_tag_bg = 2131230841;
        public static int ads_icon = 2131230845;
        public static int ads_rounded_corner_bg = 2131230846;
        public static int ads_rounded_tag_bg = 2131230847;
        public static int bg_button1 = 2131230850;
        public static int bg_button_common_1 = 2131230851;
        public static int bg_card_ads = 2131230852;
        public static int bg_native_ad = 2131230856;
        public static int bg_round_corner_white = 2131230857;
        public static int gnt_outline_shape = 2131230901;
        public static int gnt_rounded_corners_shape = 2131230902;
        public static int ic_113_day = 2131230905;
        public static int ic_113_night = 2131230906;
        public static int ic_116_day = 2131230907;
        public static int ic_116_night = 2131230908;
        public static int ic_119_day = 2131230909;
        public static int ic_119_night = 2131230910;
        public static int ic_122_day = 2131230911;
        public static int ic_122_night = 2131230912;
        public static int ic_143_day = 2131230913;
        public static int ic_143_night = 2131230914;
        public static int ic_176_day = 2131230915;
        public static int ic_176_night = 2131230916;
        public static int ic_179_day = 2131230917;
        public static int ic_179_night = 2131230918;
        public static int ic_182_day = 2131230919;
        public static int ic_182_night = 2131230920;
        public static int ic_185_day = 2131230921;
        public static int ic_185_night = 2131230922;
        public static int ic_200_day = 2131230923;
        public static int ic_200_night = 2131230924;
        public static int ic_227_day = 2131230925;
        public static int ic_227_night = 2131230926;
        public static int ic_230_day = 2131230927;
        public static int ic_230_night = 2131230928;
        public static int ic_248_day = 2131230929;
        public static int ic_248_night = 2131230930;
        public static int ic_260_day = 2131230931;
        public static int ic_260_night = 2131230932;
        public static int ic_263_day = 2131230933;
        public static int ic_263_night = 2131230934;
        public static int ic_266_day = 2131230935;
        public static int ic_266_night = 2131230936;
        public static int ic_281_day = 2131230937;
        public static int ic_281_night = 2131230938;
        public static int ic_284_day = 2131230939;
        public static int ic_284_night = 2131230940;
        public static int ic_293_day = 2131230941;
        public static int ic_293_night = 2131230942;
        public static int ic_296_day = 2131230943;
        public static int ic_296_night = 2131230944;
        public static int ic_299_day = 2131230945;
        public static int ic_299_night = 2131230946;
        public static int ic_302_day = 2131230947;
        public static int ic_302_night = 2131230948;
        public static int ic_305_day = 2131230949;
        public static int ic_305_night = 2131230950;
        public static int ic_308_day = 2131230951;
        public static int ic_308_night = 2131230952;
        public static int ic_311_day = 2131230953;
        public static int ic_311_night = 2131230954;
        public static int ic_314_day = 2131230955;
        public static int ic_314_night = 2131230956;
        public static int ic_317_day = 2131230957;
        public static int ic_317_night = 2131230958;
        public static int ic_320_day = 2131230959;
        public static int ic_320_night = 2131230960;
        public static int ic_323_day = 2131230961;
        public static int ic_323_night = 2131230962;
        public static int ic_326_day = 2131230963;
        public static int ic_326_night = 2131230964;
        public static int ic_329_day = 2131230965;
        public static int ic_329_night = 2131230966;
        public static int ic_332_day = 2131230967;
        public static int ic_332_night = 2131230968;
        public static int ic_335_day = 2131230969;
        public static int ic_335_night = 2131230970;
        public static int ic_338_day = 2131230971;
        public static int ic_338_night = 2131230972;
        public static int ic_350_day = 2131230973;
        public static int ic_350_night = 2131230974;
        public static int ic_353_day = 2131230975;
        public static int ic_353_night = 2131230976;
        public static int ic_356_day = 2131230977;
        public static int ic_356_night = 2131230978;
        public static int ic_359_day = 2131230979;
        public static int ic_359_night = 2131230980;
        public static int ic_362_day = 2131230981;
        public static int ic_362_night = 2131230982;
        public static int ic_365_day = 2131230983;
        public static int ic_365_night = 2131230984;
        public static int ic_368_day = 2131230985;
        public static int ic_368_night = 2131230986;
        public static int ic_371_day = 2131230987;
        public static int ic_371_night = 2131230988;
        public static int ic_374_day = 2131230989;
        public static int ic_374_night = 2131230990;
        public static int ic_377_day = 2131230991;
        public static int ic_377_night = 2131230992;
        public static int ic_386_day = 2131230993;
        public static int ic_386_night = 2131230994;
        public static int ic_389_day = 2131230995;
        public static int ic_389_night = 2131230996;
        public static int ic_392_day = 2131230997;
        public static int ic_392_night = 2131230998;
        public static int ic_395_day = 2131230999;
        public static int ic_395_night = 2131231000;
        public static int ic_about_us = 2131231001;
        public static int ic_action_add = 2131231002;
        public static int ic_action_block_m = 2131231003;
        public static int ic_action_call_m = 2131231004;
        public static int ic_action_close = 2131231005;
        public static int ic_action_msg_m = 2131231006;
        public static int ic_action_notifi_m = 2131231007;
        public static int ic_action_user = 2131231008;
        public static int ic_add = 2131231009;
        public static int ic_appicon_notification = 2131231010;
        public static int ic_button_bg = 2131231027;
        public static int ic_calender1 = 2131231028;
        public static int ic_call_fill = 2131231037;
        public static int ic_cdo_add_notes = 2131231042;
        public static int ic_cdo_notes = 2131231043;
        public static int ic_close = 2131231050;
        public static int ic_delete_reminder = 2131231056;
        public static int ic_edit = 2131231058;
        public static int ic_email = 2131231061;
        public static int ic_empty_reminder = 2131231062;
        public static int ic_gallery_popup = 2131231068;
        public static int ic_incomming = 2131231071;
        public static int ic_logo = 2131231080;
        public static int ic_message11 = 2131231087;
        public static int ic_missed_call = 2131231088;
        public static int ic_outgoing = 2131231095;
        public static int ic_selected = 2131231109;
        public static int ic_send = 2131231110;
        public static int ic_text = 2131231118;
        public static int ic_unchecked = 2131231121;
        public static int ic_voice = 2131231124;
        public static int ic_web = 2131231125;
        public static int img_clock_reminder = 2131231127;
        public static int img_date_reminder = 2131231128;
        public static int img_day_bg = 2131231129;
        public static int img_evening_bg = 2131231130;
        public static int png_logo = 2131231210;
        public static int round_circle_blu = 2131231212;
        public static int round_circle_border = 2131231213;
        public static int round_circle_gray = 2131231214;
        public static int round_reminder_color = 2131231215;
        public static int round_reminder_color_1 = 2131231216;
        public static int rounded_corner_violet = 2131231218;

        private drawable() {
        }
    }

    public static final class font {
        public static int rubik_bold = 2131296259;
        public static int rubik_medium = 2131296260;
        public static int rubik_regular = 2131296261;

        private font() {
        }
    }

    public static final class id {
        public static int ImageView = 2131361797;
        public static int adAdvertiser = 2131361864;
        public static int adDescription = 2131361866;
        public static int adIcon = 2131361868;
        public static int adTitle = 2131361870;
        public static int ad_app_icon = 2131361871;
        public static int ad_app_icon_Lay = 2131361872;
        public static int ad_body = 2131361873;
        public static int ad_call_to_action = 2131361874;
        public static int ad_choices_container_load = 2131361875;
        public static int ad_description_barrier = 2131361876;
        public static int ad_headline = 2131361877;
        public static int ad_media = 2131361878;
        public static int ad_notification_view = 2131361879;
        public static int ad_view = 2131361880;
        public static int background = 2131361902;
        public static int barrier = 2131361903;
        public static int bigNativeShimmerLayout = 2131361908;
        public static int body = 2131361910;
        public static int btnImageNote = 2131361941;
        public static int btnTextNote = 2131361956;
        public static int btnVoiceNote = 2131361957;
        public static int calendar = 2131361963;
        public static int callTime1 = 2131361965;
        public static int callToAction = 2131361966;
        public static int callType = 2131361967;
        public static int callTypeText1 = 2131361968;
        public static int caller_avatar = 2131361969;
        public static int cancelReminder = 2131361971;
        public static int cl_top_layout = 2131361992;
        public static int cl_top_layout_1 = 2131361993;
        public static int cl_user_profile = 2131361994;
        public static int clearTitle = 2131361995;
        public static int content = 2131362020;
        public static int createReminder = 2131362028;
        public static int cta = 2131362029;
        public static int date_picker = 2131362047;
        public static int dialog = 2131362060;
        public static int divider_bottom = 2131362070;
        public static int durationLayout = 2131362081;
        public static int editContact = 2131362087;
        public static int editIcon = 2131362088;
        public static int editText = 2131362089;
        public static int emoji = 2131362098;
        public static int emptyView = 2131362100;
        public static int frameMain = 2131362133;
        public static int frameMain1 = 2131362134;
        public static int frame_ad = 2131362135;
        public static int frame_banner_ad = 2131362136;
        public static int frame_color_item = 2131362137;
        public static int frame_main = 2131362138;
        public static int frame_selected_back = 2131362139;
        public static int headline = 2131362163;
        public static int hour_picker = 2131362171;
        public static int icon = 2131362172;
        public static int imageView13 = 2131362183;
        public static int imageView14 = 2131362184;
        public static int imageView15 = 2131362185;
        public static int img_app_icon = 2131362199;
        public static int img_calli_call = 2131362200;
        public static int img_delete = 2131362202;
        public static int img_main_close = 2131362203;
        public static int itemTvContactFirstLetter = 2131362215;
        public static int li_delete = 2131362242;
        public static int li_main = 2131362243;
        public static int linearLayout3 = 2131362248;
        public static int llMain = 2131362251;
        public static int mediaView = 2131362284;
        public static int media_lay = 2131362286;
        public static int media_view = 2131362287;
        public static int messages = 2131362289;
        public static int middle = 2131362290;
        public static int minutes_picker = 2131362292;
        public static int native_ad_icon_load = 2131362326;
        public static int native_ad_sponsored_label_load = 2131362327;
        public static int native_ad_title = 2131362328;
        public static int native_ad_view = 2131362329;
        public static int primary = 2131362390;
        public static int profileLayout = 2131362391;
        public static int rating_bar = 2131362398;
        public static int reminderColorListView = 2131362402;
        public static int reminderDetails = 2131362403;
        public static int reminderLayout = 2131362404;
        public static int reminderListView = 2131362405;
        public static int reminderTitle = 2131362406;
        public static int row_two = 2131362419;
        public static int saveReminder = 2131362427;
        public static int secondary = 2131362448;
        public static int sendMail = 2131362452;
        public static int setReminderLayout = 2131362453;
        public static int shimmer = 2131362456;
        public static int smsIcon = 2131362467;
        public static int smsText = 2131362468;
        public static int tabLayout = 2131362499;
        public static int tertiary = 2131362515;
        public static int textView = 2131362523;
        public static int textView3 = 2131362539;
        public static int time_picker = 2131362557;
        public static int toolbar = 2131362563;
        public static int tvDuration = 2131362587;
        public static int tv_ad_tag = 2131362605;
        public static int txt_app_name = 2131362609;
        public static int txt_call_status = 2131362610;
        public static int txt_calli_info = 2131362611;
        public static int txt_day = 2131362612;
        public static int txt_time = 2131362613;
        public static int txt_user_pro_name = 2131362614;
        public static int viewPager = 2131362635;
        public static int web = 2131362646;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main_call = 2131558434;
        public static int fragment_message_cdo = 2131558479;
        public static int fragment_more_option = 2131558480;
        public static int fragment_reminder_cdo = 2131558481;
        public static int fragment_settings_cdo = 2131558482;
        public static int gnt_medium_template_view = 2131558484;
        public static int gnt_small_template_view = 2131558485;
        public static int item_call_history_new = 2131558488;
        public static int item_reminder_history_new = 2131558489;
        public static int layout_big_native_ad_mob_call_sdk = 2131558492;
        public static int layout_big_native_shimmer_library = 2131558494;
        public static int layout_small_native_ad_mob = 2131558500;
        public static int layout_time_date_picker = 2131558504;
        public static int list_item_reminder_color = 2131558505;
        public static int native_ads_admob_new = 2131558558;
        public static int shimmer_native_with_media = 2131558573;

        private layout() {
        }
    }

    public static final class string {
        public static int ad = 2131886112;
        public static int add_contact = 2131886113;
        public static int app_name = 2131886131;
        public static int bottom_sheet_behavior = 2131886140;
        public static int calendar = 2131886146;
        public static int can_call_you_later = 2131886155;
        public static int can_not_talk_right_now = 2131886156;
        public static int cdo_admob_banner_id = 2131886158;
        public static int cdo_admob_native_id = 2131886159;
        public static int completed_call = 2131886186;
        public static int create_reminder = 2131886193;
        public static int duration = 2131886206;
        public static int edit_contact = 2131886208;
        public static int i_am_on_my_way = 2131886232;
        public static int incoming_call = 2131886237;
        public static int install = 2131886239;
        public static int messages = 2131886281;
        public static int missed_call = 2131886282;
        public static int no_title = 2131886355;
        public static int number_not = 2131886368;
        public static int number_of_calls_with = 2131886369;
        public static int outgoing_call = 2131886381;
        public static int private_number = 2131886392;
        public static int remind_me_about = 2131886397;
        public static int send_mail = 2131886417;
        public static int share_your_expirence = 2131886421;
        public static int tap_set_date_and_time = 2131886438;
        public static int this_month = 2131886445;
        public static int title_cancel = 2131886447;
        public static int title_help_to_identify = 2131886448;
        public static int title_save = 2131886449;
        public static int title_summary = 2131886450;
        public static int title_today = 2131886451;
        public static int title_yesterday = 2131886452;
        public static int unknown = 2131886453;
        public static int web = 2131886459;
        public static int write_personal_message = 2131886462;

        private string() {
        }
    }

    public static final class style {
        public static int AdsAppTheme1 = 2131951616;
        public static int AperoAppTheme_Ads = 2131951628;
        public static int AppTheme_Ads1 = 2131951629;
        public static int CdoAppTheme1 = 2131951911;
        public static int CollapsingToolbarCollapsedText = 2131951912;
        public static int CollapsingToolbarExpandedText = 2131951913;
        public static int PreferenceCategory = 2131951955;
        public static int ScheduledSampleTextStyle = 2131951973;
        public static int TextButton = 2131952158;
        public static int TextPrimary = 2131952159;
        public static int TextSecondary = 2131952160;
        public static int TextTertiary = 2131952161;
        public static int ThemeCheck = 2131952269;
        public static int ThemeParentView = 2131952384;
        public static int ThemeRoundedImageView = 2131952385;
        public static int Theme_CalldoradoSDK = 2131952185;
        public static int Theme_VoiceRecorder1 = 2131952268;
        public static int Toolbar = 2131952386;
        public static int ToolbarText = 2131952387;
        public static int WheelPicker = 2131952388;
        public static int Widget_CalendarView_Custom = 2131952462;
        public static int ads_style = 2131952767;
        public static int circularImageview = 2131952770;
        public static int roundedCornerImageView = 2131952777;
        public static int roundedImageViewRounded = 2131952778;
        public static int textTest = 2131952780;
        public static int textTest2 = 2131952781;

        private style() {
        }
    }

    public static final class styleable {
        public static int CustomSearchView_isFromWic;
        public static int TemplateView_gnt_template_type;
        public static int[] CustomSearchView = {2130969197};
        public static int[] TemplateView = {2130969131};

        private styleable() {
        }
    }
}
