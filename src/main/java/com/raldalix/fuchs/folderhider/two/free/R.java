package com.raldalix.fuchs.folderhider.two.free;

public final class R {

    public static final class array {
        public static final int hide_mode = 2131427328;
        public static final int hide_mode_values = 2131427329;
    }

    public static final class attr {
        public static final int alp_button_bar_button_style = 2130771981;
        public static final int alp_button_bar_style = 2130771980;
        public static final int alp_color_pattern_path = 2130771975;
        public static final int alp_drawable_btn_code_lock_default_holo = 2130771976;
        public static final int alp_drawable_btn_code_lock_touched_holo = 2130771977;
        public static final int alp_drawable_indicator_code_lock_point_area_default_holo = 2130771978;
        public static final int aosp_drawable_indicator_code_lock_point_area_normal = 2130771979;
        public static final int backgroundColor = 2130771968;
        public static final int buttonBackgroundColor = 2130771971;
        public static final int buttonForegroundColor = 2130771972;
        public static final int buttonText = 2130771973;
        public static final int detailTextColor = 2130771969;
        public static final int showcaseViewStyle = 2130771974;
        public static final int titleTextColor = 2130771970;
    }

    public static final class bool {
        public static final int alp_is_large_screen = 2131361792;
    }

    public static final class color {
        public static final int alp_pattern_path_dark = 2131230721;
        public static final int alp_pattern_path_light = 2131230720;
    }

    public static final class dimen {
        public static final int alp_dialog_height_large = 2131296264;
        public static final int alp_dialog_height_large_base = 2131296258;
        public static final int alp_dialog_height_large_land_base = 2131296260;
        public static final int alp_dialog_height_xlarge_land_base = 2131296262;
        public static final int alp_dialog_width_large = 2131296265;
        public static final int alp_dialog_width_large_base = 2131296259;
        public static final int alp_dialog_width_large_land_base = 2131296261;
        public static final int alp_dialog_width_xlarge_land_base = 2131296263;
        public static final int alp_lockpatternview_size = 2131296256;
        public static final int alp_separator_size = 2131296257;
        public static final int list_item_padding = 2131296267;
        public static final int list_padding = 2131296266;
    }

    public static final class drawable {
        public static final int alp_btn_code_lock_default_holo_dark = 2130837504;
        public static final int alp_btn_code_lock_default_holo_light = 2130837505;
        public static final int alp_btn_code_lock_touched_holo_dark = 2130837506;
        public static final int alp_btn_code_lock_touched_holo_light = 2130837507;
        public static final int alp_indicator_code_lock_point_area_default_holo_dark = 2130837508;
        public static final int alp_indicator_code_lock_point_area_default_holo_light = 2130837509;
        public static final int aosp_background_holo_dark = 2130837510;
        public static final int aosp_background_holo_light = 2130837511;
        public static final int aosp_dialog_full_holo_dark = 2130837512;
        public static final int aosp_dialog_full_holo_light = 2130837513;
        public static final int aosp_indicator_code_lock_drag_direction_green_up = 2130837514;
        public static final int aosp_indicator_code_lock_drag_direction_red_up = 2130837515;
        public static final int aosp_indicator_code_lock_point_area_blue_holo = 2130837516;
        public static final int aosp_indicator_code_lock_point_area_green_holo = 2130837517;
        public static final int aosp_indicator_code_lock_point_area_red_holo = 2130837518;
        public static final int black = 2130837519;
        public static final int btn_cling_normal = 2130837520;
        public static final int btn_cling_pressed = 2130837521;
        public static final int cling = 2130837522;
        public static final int cling_button_bg = 2130837523;
        public static final int download = 2130837524;
        public static final int folder = 2130837525;
        public static final int hand = 2130837526;
        public static final int ic_chooser = 2130837527;
        public static final int ic_file = 2130837528;
        public static final int ic_folder = 2130837529;
        public static final int ic_launcher = 2130837530;
        public static final int settings = 2130837531;
    }

    public static final class id {
        public static final int adView = 2131034135;
        public static final int alp_cancel = 2131034118;
        public static final int alp_confirm = 2131034119;
        public static final int alp_footer = 2131034116;
        public static final int alp_info = 2131034115;
        public static final int alp_lock_pattern = 2131034117;
        public static final int cancel = 2131034123;
        public static final int chooser = 2131034133;
        public static final int directory_display = 2131034130;
        public static final int explorer_fragment = 2131034120;
        public static final int file_icon = 2131034128;
        public static final int file_name = 2131034129;
        public static final int files = 2131034131;
        public static final int folder = 2131034132;
        public static final int hide_show = 2131034134;
        public static final int input = 2131034126;
        public static final int menu_delete = 2131034140;
        public static final int menu_settings = 2131034142;
        public static final int menu_unhide = 2131034141;
        public static final int ok = 2131034124;
        public static final int ok1 = 2131034137;
        public static final int output = 2131034127;
        public static final int pass = 2131034122;
        public static final int pass1 = 2131034136;
        public static final int pass_again = 2131034121;
        public static final int picture = 2131034138;
        public static final int showcase_button = 2131034112;
        public static final int showcase_sub_text = 2131034114;
        public static final int showcase_title_text = 2131034113;
        public static final int textView1 = 2131034125;
        public static final int videoView1 = 2131034139;
    }

    public static final class layout {
        public static final int alp_lock_pattern_activity = 2130903040;
        public static final int alp_lock_pattern_activity_land = 2130903041;
        public static final int alp_lock_pattern_view = 2130903042;
        public static final int chooser = 2130903043;
        public static final int create_pass = 2130903044;
        public static final int download = 2130903045;
        public static final int file = 2130903046;
        public static final int handy = 2130903047;
        public static final int main = 2130903048;
        public static final int pass = 2130903049;
        public static final int picture = 2130903050;
        public static final int showcase_button = 2130903051;
        public static final int video = 2130903052;
    }

    public static final class menu {
        public static final int context_menu = 2131492864;
        public static final int main = 2131492865;
    }

    public static final class string {
        public static final int about_category = 2131099693;
        public static final int about_copyright = 2131099698;
        public static final int about_playstore = 2131099694;
        public static final int about_playstore_summary = 2131099695;
        public static final int about_rate = 2131099696;
        public static final int about_rate_summary = 2131099697;
        public static final int alp_app_name = 2131099650;
        public static final int alp_cmd_confirm = 2131099651;
        public static final int alp_cmd_continue = 2131099652;
        public static final int alp_cmd_retry = 2131099653;
        public static final int alp_lockscreen_access_pattern_cell_added = 2131099654;
        public static final int alp_lockscreen_access_pattern_cleared = 2131099655;
        public static final int alp_lockscreen_access_pattern_detected = 2131099656;
        public static final int alp_lockscreen_access_pattern_start = 2131099657;
        public static final int alp_msg_connect_4dots = 2131099658;
        public static final int alp_msg_draw_an_unlock_pattern = 2131099659;
        public static final int alp_msg_draw_pattern_to_unlock = 2131099660;
        public static final int alp_msg_pattern_recorded = 2131099661;
        public static final int alp_msg_redraw_pattern_to_confirm = 2131099662;
        public static final int alp_msg_release_finger_when_done = 2131099663;
        public static final int alp_msg_try_again = 2131099664;
        public static final int alp_msg_your_new_unlock_pattern = 2131099665;
        public static final int alp_pmsg_connect_x_dots = 2131099666;
        public static final int app_name = 2131099649;
        public static final int choose_file = 2131099669;
        public static final int context_menu_delete = 2131099708;
        public static final int context_menu_show = 2131099707;
        public static final int copying = 2131099715;
        public static final int delete_question = 2131099720;
        public static final int disclaimer = 2131099701;
        public static final int e_password_summary = 2131099676;
        public static final int e_password_title = 2131099675;
        public static final int e_pattern_summary = 2131099680;
        public static final int e_pattern_title = 2131099679;
        public static final int empty_directory = 2131099667;
        public static final int error = 2131099726;
        public static final int error_selecting_file = 2131099670;
        public static final int failed = 2131099723;
        public static final int folder_does_not_exit = 2131099719;
        public static final int free = 2131099727;
        public static final int free_buy = 2131099728;
        public static final int free_buy_summary = 2131099729;
        public static final int free_dialog = 2131099730;
        public static final int free_dialog_message = 2131099731;
        public static final int free_storage = 2131099732;
        public static final int hello_world = 2131099671;
        public static final int hide = 2131099711;
        public static final int hide_settings = 2131099674;
        public static final int hiding = 2131099713;
        public static final int main_files = 2131099709;
        public static final int main_folder = 2131099710;
        public static final int media_summary = 2131099692;
        public static final int media_title = 2131099691;
        public static final int menu_settings = 2131099672;
        public static final int mode_array_0 = 2131099687;
        public static final int mode_array_1 = 2131099688;
        public static final int mode_summary = 2131099686;
        public static final int mode_title = 2131099685;
        public static final int no_save = 2131099705;
        public static final int no_storage = 2131099717;
        public static final int no_storage_message = 2131099718;
        public static final int not_enough_storage = 2131099724;
        public static final int not_enough_storage_message = 2131099725;
        public static final int ok = 2131099648;
        public static final int password = 2131099699;
        public static final int password2 = 2131099700;
        public static final int password_empty = 2131099703;
        public static final int password_summary = 2131099678;
        public static final int password_title = 2131099677;
        public static final int password_wrong = 2131099706;
        public static final int passwords_no_match = 2131099704;
        public static final int pattern_summary = 2131099682;
        public static final int pattern_title = 2131099681;
        public static final int saved = 2131099702;
        public static final int security_settings = 2131099673;
        public static final int service_summary = 2131099690;
        public static final int service_task = 2131099721;
        public static final int service_title = 2131099689;
        public static final int set_pass = 2131099683;
        public static final int set_patt = 2131099684;
        public static final int show = 2131099712;
        public static final int storage_removed = 2131099668;
        public static final int success = 2131099722;
        public static final int unhiding = 2131099714;
        public static final int wait = 2131099716;
    }

    public static final class style {
        public static final int AOSP_DialogWindowTitle = 2131165201;
        public static final int Alp_BaseThemeHelper_Dark = 2131165190;
        public static final int Alp_BaseThemeHelper_Dialog_Dark = 2131165196;
        public static final int Alp_BaseThemeHelper_Dialog_Light = 2131165199;
        public static final int Alp_BaseThemeHelper_Light = 2131165193;
        public static final int Alp_BaseTheme_Dark = 2131165189;
        public static final int Alp_BaseTheme_Dialog_Dark = 2131165195;
        public static final int Alp_BaseTheme_Dialog_Light = 2131165198;
        public static final int Alp_BaseTheme_Light = 2131165192;
        public static final int Alp_Theme_Dark = 2131165191;
        public static final int Alp_Theme_Dialog_Dark = 2131165197;
        public static final int Alp_Theme_Dialog_Light = 2131165200;
        public static final int Alp_Theme_Light = 2131165194;
        public static final int AppBaseTheme = 2131165206;
        public static final int AppTheme = 2131165207;
        public static final int Dialog = 2131165208;
        public static final int ShowcaseButton = 2131165184;
        public static final int ShowcaseText = 2131165186;
        public static final int ShowcaseTitleText = 2131165185;
        public static final int ShowcaseView = 2131165188;
        public static final int ShowcaseView_Light = 2131165187;
        public static final int alp_button_bar_button_style = 2131165203;
        public static final int alp_button_bar_style = 2131165202;
        public static final int fileChooserIcon = 2131165205;
        public static final int fileChooserName = 2131165204;
    }

    public static final class styleable {
        public static final int CustomTheme_showcaseViewStyle = 0;
        public static final int ShowcaseView_backgroundColor = 0;
        public static final int ShowcaseView_buttonBackgroundColor = 3;
        public static final int ShowcaseView_buttonForegroundColor = 4;
        public static final int ShowcaseView_buttonText = 5;
        public static final int ShowcaseView_detailTextColor = 1;
        public static final int ShowcaseView_titleTextColor = 2;
        public static final int[] CustomTheme = {R.attr.showcaseViewStyle};
        public static final int[] ShowcaseView = {R.attr.backgroundColor, R.attr.detailTextColor, R.attr.titleTextColor, R.attr.buttonBackgroundColor, R.attr.buttonForegroundColor, R.attr.buttonText};
    }

    public static final class xml {
        public static final int mimetypes = 2130968576;
        public static final int prefs = 2130968577;
    }
}
