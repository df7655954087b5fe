package com.cynotor.pitstopcarcare;

@SuppressWarnings("all")
public final class R {
  private R() {
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_admin = 0x7F0C001C;

    public static int activity_create_service_record = 0x7F0C001D;

    public static int activity_customer_detail = 0x7F0C001E;

    public static int activity_login = 0x7F0C001F;

    public static int activity_main = 0x7F0C0020;

    public static int activity_receipt_detail = 0x7F0C0021;

    public static int activity_service_record_detail = 0x7F0C0022;

    public static int activity_splash = 0x7F0C0023;

    public static int dialog_add_payment = 0x7F0C0034;

    public static int dialog_customer_form = 0x7F0C0035;

    public static int dialog_service_form = 0x7F0C0036;

    public static int dialog_service_selection = 0x7F0C0037;

    public static int dialog_user_form = 0x7F0C0038;

    public static int dialog_vehicle_form = 0x7F0C0039;

    public static int fragment_camera = 0x7F0C003A;

    public static int fragment_customers = 0x7F0C003B;

    public static int fragment_dashboard = 0x7F0C003C;

    public static int fragment_receipts = 0x7F0C003D;

    public static int fragment_service_records = 0x7F0C003E;

    public static int fragment_services = 0x7F0C003F;

    public static int fragment_users = 0x7F0C0040;

    public static int fragment_vehicles = 0x7F0C0041;

    public static int item_customer = 0x7F0C0044;

    public static int item_payment = 0x7F0C0045;

    public static int item_receipt = 0x7F0C0046;

    public static int item_receipt_item = 0x7F0C0047;

    public static int item_service = 0x7F0C0048;

    public static int item_service_record = 0x7F0C0049;

    public static int item_service_selection = 0x7F0C004A;

    public static int item_user = 0x7F0C004B;

    public static int item_vehicle = 0x7F0C004C;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int bg_outlined_box = 0x7F070079;

    public static int ic_add = 0x7F070087;

    public static int ic_arrow_back = 0x7F070088;

    public static int ic_camera = 0x7F070090;

    public static int ic_check = 0x7F070091;

    public static int ic_customers = 0x7F070094;

    public static int ic_dashboard = 0x7F070095;

    public static int ic_delete = 0x7F070096;

    public static int ic_edit = 0x7F070097;

    public static int ic_home = 0x7F07009A;

    public static int ic_launcher_background = 0x7F07009C;

    public static int ic_launcher_foreground = 0x7F07009D;

    public static int ic_lock = 0x7F07009E;

    public static int ic_logout = 0x7F07009F;

    public static int ic_person = 0x7F0700A8;

    public static int ic_receipt = 0x7F0700A9;

    public static int ic_service_records = 0x7F0700AB;

    public static int ic_services = 0x7F0700AC;

    public static int ic_vehicles = 0x7F0700AD;

    public static int logo_splash = 0x7F0700AE;
  }

  public static final class string {
    private string() {
    }

    public static int app_name = 0x7F12001C;

    public static int app_subtitle = 0x7F12001D;

    public static int cancel = 0x7F12002B;

    public static int demo_admin = 0x7F120030;

    public static int error = 0x7F120032;

    public static int loading = 0x7F12003B;

    public static int login = 0x7F12003C;

    public static int login_subtitle = 0x7F12003D;

    public static int login_title = 0x7F12003E;

    public static int ok = 0x7F1200D4;

    public static int password = 0x7F1200D5;

    public static int success = 0x7F1200E2;

    public static int title_camera = 0x7F1200E3;

    public static int title_customers = 0x7F1200E4;

    public static int title_dashboard = 0x7F1200E5;

    public static int title_receipts = 0x7F1200E6;

    public static int title_service_records = 0x7F1200E7;

    public static int title_services = 0x7F1200E8;

    public static int title_vehicles = 0x7F1200E9;

    public static int username = 0x7F1200EA;

    public static int version_info = 0x7F1200EB;
  }

  public static final class style {
    private style() {
    }

    public static int Base_Theme_PitstopCarCare = 0x7F130077;

    public static int Theme_PitstopCarCare = 0x7F1302BA;

    public static int Theme_PitstopCarCare_Login = 0x7F1302BB;

    public static int Theme_PitstopCarCare_NoActionBar = 0x7F1302BC;

    public static int Theme_PitstopCarCare_Splash = 0x7F1302BD;

    public static int Theme_PitstopCarCare_WideDialog = 0x7F1302BE;
  }

  public static final class color {
    private color() {
    }

    public static int background_dark = 0x7F05001D;

    public static int background_light = 0x7F050020;

    public static int black = 0x7F050023;

    public static int error_color = 0x7F05005C;

    public static int info_color = 0x7F050063;

    public static int primary = 0x7F0503C8;

    public static int primary_color = 0x7F0503C9;

    public static int primary_dark = 0x7F0503CA;

    public static int primary_light = 0x7F0503CD;

    public static int secondary_color = 0x7F0503D6;

    public static int secondary_dark = 0x7F0503D7;

    public static int secondary_light = 0x7F0503D8;

    public static int status_cancelled = 0x7F0503DD;

    public static int status_completed = 0x7F0503DE;

    public static int status_in_progress = 0x7F0503DF;

    public static int status_pending = 0x7F0503E0;

    public static int success_color = 0x7F0503E1;

    public static int surface_color = 0x7F0503E2;

    public static int text_hint = 0x7F0503E9;

    public static int text_primary = 0x7F0503EA;

    public static int text_secondary = 0x7F0503EB;

    public static int warning_color = 0x7F0503EE;

    public static int white = 0x7F0503EF;
  }

  public static final class menu {
    private menu() {
    }

    public static int bottom_navigation_menu = 0x7F0E0000;

    public static int main_menu = 0x7F0E0001;
  }

  public static final class id {
    private id() {
    }

    public static int action_logout = 0x7F09003F;

    public static int admin_fragment_container = 0x7F090049;

    public static int appBarLayout = 0x7F090055;

    public static int bottom_bar = 0x7F090069;

    public static int bottom_navigation = 0x7F09006A;

    public static int btn_cancel = 0x7F09006F;

    public static int btn_cancel_payment = 0x7F090070;

    public static int btn_cancel_selection = 0x7F090071;

    public static int btn_cancel_service = 0x7F090072;

    public static int btn_complete_service = 0x7F090073;

    public static int btn_confirm_selection = 0x7F090074;

    public static int btn_create_receipt = 0x7F090075;

    public static int btn_delete_user = 0x7F090076;

    public static int btn_edit_customer = 0x7F090077;

    public static int btn_edit_user = 0x7F090078;

    public static int btn_get_latest_plate = 0x7F090079;

    public static int btn_login = 0x7F09007A;

    public static int btn_save = 0x7F09007B;

    public static int btn_save_payment = 0x7F09007C;

    public static int btn_save_record = 0x7F09007D;

    public static int btn_save_service = 0x7F09007E;

    public static int btn_search_plate = 0x7F09007F;

    public static int btn_select_services = 0x7F090080;

    public static int btn_show_all = 0x7F090081;

    public static int btn_update_status = 0x7F090082;

    public static int btn_view_services = 0x7F090083;

    public static int btn_view_vehicles = 0x7F090084;

    public static int card_admin_panel = 0x7F090089;

    public static int card_customers = 0x7F09008A;

    public static int card_service_records = 0x7F09008B;

    public static int card_vehicles = 0x7F09008C;

    public static int checkbox_service = 0x7F090097;

    public static int chip_category = 0x7F090099;

    public static int chip_detail_status = 0x7F09009A;

    public static int chip_group_categories = 0x7F09009B;

    public static int chip_role = 0x7F09009C;

    public static int chip_status = 0x7F09009D;

    public static int et_address = 0x7F0900E2;

    public static int et_brand = 0x7F0900E3;

    public static int et_color = 0x7F0900E4;

    public static int et_email = 0x7F0900E5;

    public static int et_full_name = 0x7F0900E6;

    public static int et_license_plate = 0x7F0900E7;

    public static int et_model = 0x7F0900E8;

    public static int et_name = 0x7F0900E9;

    public static int et_notes_record = 0x7F0900EA;

    public static int et_password = 0x7F0900EB;

    public static int et_payment_amount = 0x7F0900EC;

    public static int et_phone = 0x7F0900ED;

    public static int et_search = 0x7F0900EE;

    public static int et_search_plate = 0x7F0900EF;

    public static int et_service_category = 0x7F0900F0;

    public static int et_service_description = 0x7F0900F1;

    public static int et_service_duration = 0x7F0900F2;

    public static int et_service_name = 0x7F0900F3;

    public static int et_service_price = 0x7F0900F4;

    public static int et_transaction_id = 0x7F0900F5;

    public static int et_username = 0x7F0900F6;

    public static int fab_add_customer = 0x7F0900FA;

    public static int fab_add_payment = 0x7F0900FB;

    public static int fab_add_service = 0x7F0900FC;

    public static int fab_add_service_record = 0x7F0900FD;

    public static int fab_add_user = 0x7F0900FE;

    public static int fab_add_vehicle = 0x7F0900FF;

    public static int fab_print_receipt = 0x7F090100;

    public static int fab_refresh_camera = 0x7F090101;

    public static int iv_customer_icon = 0x7F090134;

    public static int iv_logo = 0x7F090135;

    public static int iv_menu = 0x7F090136;

    public static int iv_plate_image = 0x7F090137;

    public static int iv_user_avatar = 0x7F090138;

    public static int iv_user_icon = 0x7F090139;

    public static int layout_actions = 0x7F09013E;

    public static int layout_empty_state = 0x7F09013F;

    public static int layout_empty_state_records = 0x7F090140;

    public static int layout_empty_state_services = 0x7F090141;

    public static int main = 0x7F09014D;

    public static int mobile_navigation = 0x7F090188;

    public static int nav_customers = 0x7F0901A8;

    public static int nav_dashboard = 0x7F0901A9;

    public static int nav_host_fragment = 0x7F0901AA;

    public static int nav_vehicles = 0x7F0901AC;

    public static int navigation_receipts = 0x7F0901B7;

    public static int navigation_service_records = 0x7F0901B8;

    public static int navigation_services = 0x7F0901B9;

    public static int progress_bar = 0x7F0901EC;

    public static int progress_loading = 0x7F0901EF;

    public static int progress_loading_receipts = 0x7F0901F0;

    public static int progress_loading_records = 0x7F0901F1;

    public static int progress_loading_services = 0x7F0901F2;

    public static int rv_customers = 0x7F090200;

    public static int rv_detail_services = 0x7F090201;

    public static int rv_payments = 0x7F090202;

    public static int rv_receipt_items = 0x7F090203;

    public static int rv_receipts = 0x7F090204;

    public static int rv_selected_services = 0x7F090205;

    public static int rv_service_records = 0x7F090206;

    public static int rv_services = 0x7F090207;

    public static int rv_services_selection = 0x7F090208;

    public static int rv_users = 0x7F090209;

    public static int rv_vehicles = 0x7F09020A;

    public static int spinner_customer = 0x7F090235;

    public static int spinner_customer_record = 0x7F090236;

    public static int spinner_payment_method = 0x7F090237;

    public static int spinner_role = 0x7F090238;

    public static int spinner_vehicle_record = 0x7F090239;

    public static int swipe_refresh = 0x7F090250;

    public static int swipe_refresh_receipts = 0x7F090251;

    public static int swipe_refresh_records = 0x7F090252;

    public static int swipe_refresh_services = 0x7F090253;

    public static int switch_is_active = 0x7F090254;

    public static int tab_layout_status = 0x7F090256;

    public static int til_address = 0x7F090274;

    public static int til_email = 0x7F090275;

    public static int til_full_name = 0x7F090276;

    public static int til_name = 0x7F090277;

    public static int til_password = 0x7F090278;

    public static int til_phone = 0x7F090279;

    public static int til_search = 0x7F09027A;

    public static int til_username = 0x7F09027B;

    public static int toolbar = 0x7F090281;

    public static int toolbar_admin = 0x7F090282;

    public static int toolbar_detail = 0x7F090283;

    public static int toolbar_receipt_detail = 0x7F090284;

    public static int tv_app_name = 0x7F090294;

    public static int tv_app_subtitle = 0x7F090295;

    public static int tv_customer_address = 0x7F090296;

    public static int tv_customer_created_at = 0x7F090297;

    public static int tv_customer_email = 0x7F090298;

    public static int tv_customer_name = 0x7F090299;

    public static int tv_customer_name_record = 0x7F09029A;

    public static int tv_customer_phone = 0x7F09029B;

    public static int tv_daily_detections = 0x7F09029C;

    public static int tv_detail_customer = 0x7F09029D;

    public static int tv_detail_date = 0x7F09029E;

    public static int tv_detail_notes = 0x7F09029F;

    public static int tv_detail_total = 0x7F0902A0;

    public static int tv_detail_vehicle = 0x7F0902A1;

    public static int tv_detection_time = 0x7F0902A2;

    public static int tv_dialog_title = 0x7F0902A3;

    public static int tv_duration = 0x7F0902A4;

    public static int tv_empty_receipts = 0x7F0902A5;

    public static int tv_full_name = 0x7F0902A6;

    public static int tv_item_name = 0x7F0902A7;

    public static int tv_item_price = 0x7F0902A8;

    public static int tv_item_quantity = 0x7F0902A9;

    public static int tv_latest_plate = 0x7F0902AA;

    public static int tv_license_plate = 0x7F0902AB;

    public static int tv_license_plate_record = 0x7F0902AC;

    public static int tv_no_payments = 0x7F0902AD;

    public static int tv_notes = 0x7F0902AE;

    public static int tv_payment_amount = 0x7F0902AF;

    public static int tv_payment_date = 0x7F0902B0;

    public static int tv_payment_method = 0x7F0902B1;

    public static int tv_receipt_amount = 0x7F0902B2;

    public static int tv_receipt_customer_name = 0x7F0902B3;

    public static int tv_receipt_date = 0x7F0902B4;

    public static int tv_receipt_detail_date = 0x7F0902B5;

    public static int tv_receipt_detail_final = 0x7F0902B6;

    public static int tv_receipt_detail_number = 0x7F0902B7;

    public static int tv_receipt_detail_tax = 0x7F0902B8;

    public static int tv_receipt_detail_total = 0x7F0902B9;

    public static int tv_receipt_license_plate = 0x7F0902BA;

    public static int tv_receipt_number = 0x7F0902BB;

    public static int tv_record_date = 0x7F0902BC;

    public static int tv_role = 0x7F0902BD;

    public static int tv_service_description = 0x7F0902BE;

    public static int tv_service_name = 0x7F0902BF;

    public static int tv_service_name_selection = 0x7F0902C0;

    public static int tv_service_price = 0x7F0902C1;

    public static int tv_service_price_selection = 0x7F0902C2;

    public static int tv_service_title = 0x7F0902C3;

    public static int tv_status = 0x7F0902C4;

    public static int tv_subtitle = 0x7F0902C5;

    public static int tv_title = 0x7F0902C6;

    public static int tv_total_amount = 0x7F0902C7;

    public static int tv_total_amount_record = 0x7F0902C8;

    public static int tv_total_detections = 0x7F0902C9;

    public static int tv_username = 0x7F0902CA;

    public static int tv_vehicle_color = 0x7F0902CB;

    public static int tv_vehicle_info = 0x7F0902CC;

    public static int tv_version = 0x7F0902CD;

    public static int tv_welcome = 0x7F0902CE;
  }

  public static final class xml {
    private xml() {
    }

    public static int backup_rules = 0x7F150000;

    public static int data_extraction_rules = 0x7F150001;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int ic_launcher = 0x7F0F0000;

    public static int ic_launcher_round = 0x7F0F0001;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int mobile_navigation = 0x7F100000;
  }
}
