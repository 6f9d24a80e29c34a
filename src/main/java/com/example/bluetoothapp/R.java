package com.example.bluetoothapp;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 0x7f030000;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static final int preloaded_fonts = 0x7f030003;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060021;

    public static final int blue = 0x7f060022;

    public static final int purple_200 = 0x7f0602e6;

    public static final int purple_500 = 0x7f0602e7;

    public static final int purple_700 = 0x7f0602e8;

    public static final int teal_200 = 0x7f0602f5;

    public static final int teal_700 = 0x7f0602f6;

    public static final int text_color_grey = 0x7f0602f7;

    public static final int text_color_light_grey = 0x7f0602f8;

    public static final int white = 0x7f0602fb;

    public static final int zk_navigation_text_color = 0x7f0602fc;
  }

  public static final class drawable {
    private drawable() {}

    public static final int back_btn = 0x7f080079;

    public static final int bg_round = 0x7f08007a;

    public static final int bg_round_coloured = 0x7f08007b;

    public static final int bg_scanned_devices = 0x7f08007c;

    public static final int bluetooth_services = 0x7f08007d;

    public static final int get_started = 0x7f08009e;

    public static final int hallow_theme_bg_round = 0x7f0800a1;

    public static final int ic_launcher_background = 0x7f0800ac;

    public static final int live_btn = 0x7f0800b5;

    public static final int main_screen_image = 0x7f0800c2;

    public static final int mic_btn_disabled = 0x7f0800cd;

    public static final int mic_btn_enabled = 0x7f0800ce;

    public static final int paired_devices_btn = 0x7f080102;

    public static final int scan_btn = 0x7f080103;

    public static final int zk_bluetooth_btn = 0x7f080107;

    public static final int zk_bt_history_btn = 0x7f080108;

    public static final int zk_exit_icon = 0x7f080109;

    public static final int zk_feed_back_icon = 0x7f08010a;

    public static final int zk_menu_icon = 0x7f08010b;

    public static final int zk_more_icon = 0x7f08010c;

    public static final int zk_on_board_one = 0x7f08010d;

    public static final int zk_on_board_three = 0x7f08010e;

    public static final int zk_on_board_two = 0x7f08010f;

    public static final int zk_privacy_policy_icon = 0x7f080110;

    public static final int zk_share_icon = 0x7f080111;

    public static final int zk_splash_bg = 0x7f080112;

    public static final int zk_wifi_manager_btn = 0x7f080113;
  }

  public static final class font {
    private font() {}

    public static final int zk_inter_bold = 0x7f090000;

    public static final int zk_inter_extra_bold = 0x7f090001;

    public static final int zk_inter_medium = 0x7f090002;
  }

  public static final class id {
    private id() {}

    public static final int adTxt = 0x7f0a0046;

    public static final int btnUserConsent = 0x7f0a0067;

    public static final int btn_exit = 0x7f0a0068;

    public static final int btn_go = 0x7f0a0069;

    public static final int btn_mic = 0x7f0a006a;

    public static final int btn_rate = 0x7f0a006b;

    public static final int lottie = 0x7f0a00ff;

    public static final int ly = 0x7f0a0101;

    public static final int mic = 0x7f0a011d;

    public static final int mic_status = 0x7f0a011e;

    public static final int onBoardLay = 0x7f0a0154;

    public static final int progress = 0x7f0a0176;

    public static final int rl_ad = 0x7f0a0186;

    public static final int shareBtn = 0x7f0a01a0;

    public static final int switch_bluetooth_status = 0x7f0a01c8;

    public static final int tv_bluetooth_status = 0x7f0a01f8;

    public static final int tv_mob_name = 0x7f0a01f9;

    public static final int zkBluetoothBtn = 0x7f0a0212;

    public static final int zkDeviceNotFound = 0x7f0a0213;

    public static final int zkDotIndicator = 0x7f0a0214;

    public static final int zkDrawerLayout = 0x7f0a0215;

    public static final int zkHistoryRv = 0x7f0a0216;

    /**
     * ----Native Ad----
     */
    public static final int zkNativeAction = 0x7f0a0217;

    public static final int zkNativeAdvertiser = 0x7f0a0218;

    public static final int zkNativeBody = 0x7f0a0219;

    public static final int zkNativeHeadline = 0x7f0a021a;

    public static final int zkNativeIcon = 0x7f0a021b;

    public static final int zkNativeMedia = 0x7f0a021c;

    public static final int zkNextBtn = 0x7f0a021d;

    public static final int zkNextTxt = 0x7f0a021e;

    public static final int zkPairedRv = 0x7f0a021f;

    public static final int zkSkipTxt = 0x7f0a0220;

    public static final int zkViewPager = 0x7f0a0221;

    public static final int zkWifiManager = 0x7f0a0222;

    public static final int zk_ad_view_container = 0x7f0a0223;

    public static final int zk_back = 0x7f0a0224;

    public static final int zk_bt_history_btn = 0x7f0a0225;

    public static final int zk_device_count_tv = 0x7f0a0226;

    public static final int zk_device_info = 0x7f0a0227;

    public static final int zk_device_name = 0x7f0a0228;

    public static final int zk_exit_btn = 0x7f0a0229;

    public static final int zk_ly_native_ad = 0x7f0a022a;

    public static final int zk_ly_root_ad = 0x7f0a022b;

    public static final int zk_menu_icon = 0x7f0a022c;

    public static final int zk_more_btn = 0x7f0a022d;

    public static final int zk_native_ad_view = 0x7f0a022e;

    public static final int zk_nav_view = 0x7f0a022f;

    public static final int zk_paired_devices = 0x7f0a0230;

    public static final int zk_privacy_policy_btn = 0x7f0a0231;

    public static final int zk_rate_the_app = 0x7f0a0232;

    public static final int zk_root = 0x7f0a0233;

    public static final int zk_scan = 0x7f0a0234;

    public static final int zk_scanned_rv = 0x7f0a0235;

    public static final int zk_shimmer_view = 0x7f0a0236;

    public static final int zk_shimmer_view_container = 0x7f0a0237;

    public static final int zk_splash_loading_lottie = 0x7f0a0238;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_zk_bluetooth_devices = 0x7f0d001c;

    public static final int activity_zk_bt_main_activity = 0x7f0d001d;

    public static final int activity_zk_history = 0x7f0d001e;

    public static final int activity_zk_main = 0x7f0d001f;

    public static final int activity_zk_mic = 0x7f0d0020;

    public static final int activity_zk_on_boarding = 0x7f0d0021;

    public static final int activity_zk_paired_devices = 0x7f0d0022;

    public static final int activity_zk_splash = 0x7f0d0023;

    public static final int zk_blueprint_scanned_devices = 0x7f0d0074;

    public static final int zk_exit_dialog = 0x7f0d0075;

    public static final int zk_native = 0x7f0d0076;

    public static final int zk_on_board_item = 0x7f0d0077;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;
  }

  public static final class raw {
    private raw() {}

    public static final int bt_mic = 0x7f110000;

    public static final int zk_scanning_bt = 0x7f110002;

    public static final int zk_splash_lottie = 0x7f110003;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f12001c;

    public static final int default_web_client_id = 0x7f120041;

    public static final int firebase_database_url = 0x7f120047;

    public static final int gcm_defaultSenderId = 0x7f120048;

    public static final int google_api_key = 0x7f120049;

    public static final int google_app_id = 0x7f12004a;

    public static final int google_crash_reporting_api_key = 0x7f12004b;

    public static final int google_storage_bucket = 0x7f12004c;

    public static final int project_id = 0x7f1200b9;

    public static final int zk_more_apps_link = 0x7f1200c1;

    public static final int zk_navigation_drawer_close = 0x7f1200c2;

    public static final int zk_navigation_drawer_open = 0x7f1200c3;

    public static final int zk_privacy_policy_link = 0x7f1200c4;

    public static final int zk_this_action_may_contain_ad = 0x7f1200c5;
  }

  public static final class style {
    private style() {}

    public static final int Theme_BluetoothApp = 0x7f130221;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;
  }
}
