package com.weltevan.app.aitool;

public final class R {
    private R() {}

    public static final class attr {
        public static int canReturn = 2130903165;
        public static int rightIcon = 2130903734;
        public static int title = 2130903894;
        public static int title_background = 2130903905;
        public static int title_color = 2130903906;
        public static int whiteBack = 2130903945;

        private attr() {}
    }

    public static final class color {
        public static int black = 2131034145;
        public static int color_0f1114 = 2131034159;
        public static int color_202427 = 2131034160;
        public static int color_373438 = 2131034161;
        public static int color_383438 = 2131034162;
        public static int color_5e8bf7 = 2131034163;
        public static int color_635b63 = 2131034164;
        public static int color_668df0 = 2131034165;
        public static int color_715e78 = 2131034166;
        public static int color_7f828c = 2131034167;
        public static int color_887c8d = 2131034168;
        public static int color_a8b6d6 = 2131034169;
        public static int color_aab6d3 = 2131034170;
        public static int color_e9eaf0 = 2131034171;
        public static int purple_200 = 2131034310;
        public static int purple_500 = 2131034311;
        public static int purple_700 = 2131034312;
        public static int teal_200 = 2131034325;
        public static int teal_700 = 2131034326;
        public static int transparent = 2131034331;
        public static int white = 2131034334;
        public static int white_hint = 2131034335;

        private color() {}
    }

    public static final class dimen {
        public static int dp_100 = 2131099790;
        public static int status_bar_height = 2131100002;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg_activity_normal = 2131165272;
        public static int bg_ai_result = 2131165273;
        public static int bg_chat_ask_item = 2131165274;
        public static int bg_chat_input = 2131165275;
        public static int bg_dialog_setting = 2131165276;
        public static int bg_filter_item = 2131165277;
        public static int bg_filter_item_selected = 2131165278;
        public static int bg_homepage_title = 2131165279;
        public static int bg_input = 2131165280;
        public static int bg_input_edit = 2131165281;
        public static int bg_jubao_black = 2131165282;
        public static int bg_jubao_input = 2131165283;
        public static int bg_jubao_submit = 2131165284;
        public static int bg_jubao_white = 2131165285;
        public static int bg_logout = 2131165286;
        public static int bg_paint_format = 2131165287;
        public static int bg_paint_result_save = 2131165288;
        public static int bg_paint_upload = 2131165289;
        public static int bg_vip_normal = 2131165290;
        public static int bg_vip_selected = 2131165291;
        public static int bg_white_corner_20 = 2131165292;
        public static int custom_progress_drawable = 2131165301;
        public static int ic_launcher_background = 2131165313;
        public static int ic_launcher_foreground = 2131165314;
        public static int selector_agreement_checkbox = 2131165357;
        public static int shape_button_bg = 2131165358;
        public static int shape_button_gray_bg = 2131165359;
        public static int shape_button_red_bg = 2131165360;

        private drawable() {}
    }

    public static final class id {
        public static int about_us = 2131230734;
        public static int agree = 2131230792;
        public static int answer = 2131230801;
        public static int avatar = 2131230810;
        public static int biaobai = 2131230816;
        public static int bottom_bar = 2131230819;
        public static int call_phone = 2131230827;
        public static int cancel = 2131230828;
        public static int cancel_button = 2131230829;
        public static int cb_protocol = 2131230831;
        public static int chat = 2131230838;
        public static int clear = 2131230844;
        public static int clear_topic = 2131230846;
        public static int close = 2131230850;
        public static int code = 2131230852;
        public static int confirm_button = 2131230855;
        public static int contact_us = 2131230858;
        public static int container = 2131230859;
        public static int content = 2131230860;
        public static int copy = 2131230864;
        public static int create = 2131230866;
        public static int daima = 2131230871;
        public static int delete_account = 2131230878;
        public static int desc = 2131230881;
        public static int different = 2131230888;
        public static int duanshipin = 2131230904;
        public static int edit_input = 2131230909;
        public static int fenshou = 2131230918;
        public static int filter_content = 2131230924;
        public static int filter_language = 2131230925;
        public static int filter_platform = 2131230926;
        public static int filter_style = 2131230927;
        public static int filter_type = 2131230928;
        public static int filter_type_2 = 2131230929;
        public static int gaoqingshang = 2131230936;
        public static int icon = 2131230952;
        public static int img = 2131230958;
        public static int input = 2131230965;
        public static int input_char_count = 2131230966;
        public static int input_characteristic = 2131230967;
        public static int input_charcount = 2131230968;
        public static int input_content = 2131230969;
        public static int input_date = 2131230970;
        public static int input_feature = 2131230971;
        public static int input_job = 2131230972;
        public static int input_key = 2131230973;
        public static int input_keypoint = 2131230974;
        public static int input_location = 2131230975;
        public static int input_name = 2131230976;
        public static int input_post = 2131230977;
        public static int input_product_char = 2131230978;
        public static int input_product_name = 2131230979;
        public static int input_request = 2131230980;
        public static int input_school = 2131230981;
        public static int input_time = 2131230982;
        public static int input_title = 2131230983;
        public static int input_topic = 2131230984;
        public static int input_topic_layout = 2131230985;
        public static int input_type = 2131230986;
        public static int input_work = 2131230987;
        public static int ivBack = 2131230993;
        public static int jubao = 2131230994;
        public static int linearLayout = 2131231005;
        public static int login = 2131231009;
        public static int login_phone = 2131231010;
        public static int logout = 2131231011;
        public static int mianfei = 2131231035;
        public static int mianshi = 2131231036;
        public static int name = 2131231067;
        public static int no_use = 2131231074;
        public static int painting = 2131231089;
        public static int parent_layout = 2131231094;
        public static int pay = 2131231099;
        public static int pay_layout = 2131231100;
        public static int phone = 2131231103;
        public static int price = 2131231118;
        public static int privacy = 2131231119;
        public static int progress = 2131231120;
        public static int progressBar = 2131231121;
        public static int progress_bar = 2131231122;
        public static int prompt = 2131231125;
        public static int prompt_txt = 2131231126;
        public static int rb_alipay = 2131231129;
        public static int rb_wechat = 2131231130;
        public static int recomment = 2131231131;
        public static int recycler = 2131231133;
        public static int recycler_style = 2131231134;
        public static int registration = 2131231135;
        public static int result = 2131231137;
        public static int rg_pay = 2131231139;
        public static int rightIcon = 2131231141;
        public static int rv_vip = 2131231145;
        public static int save = 2131231146;
        public static int scroll_view = 2131231156;
        public static int send = 2131231170;
        public static int send_code = 2131231171;
        public static int send_mail = 2131231172;
        public static int setting = 2131231173;
        public static int share = 2131231174;
        public static int submit = 2131231211;
        public static int tiangou = 2131231242;
        public static int tips = 2131231244;
        public static int title = 2131231245;
        public static int title_layout = 2131231247;
        public static int topic = 2131231252;
        public static int topic_list = 2131231253;
        public static int tvTitle = 2131231263;
        public static int tv_expired_time = 2131231264;
        public static int tv_origin_price = 2131231265;
        public static int tv_purchase_note = 2131231266;
        public static int tv_recover_purchase = 2131231267;
        public static int upload = 2131231272;
        public static int user_protocal = 2131231275;
        public static int userinfo = 2131231276;
        public static int version = 2131231277;
        public static int vip = 2131231285;
        public static int vipName = 2131231286;
        public static int vip_layout = 2131231287;
        public static int xiaohongshu = 2131231298;
        public static int yuehui = 2131231299;
        public static int zhihudaan = 2131231300;

        private id() {}
    }

    public static final class layout {
        public static int activity_about_us = 2131427356;
        public static int activity_baidu_ai_text_result = 2131427357;
        public static int activity_chat = 2131427358;
        public static int activity_code_programming = 2131427359;
        public static int activity_composition_writing = 2131427360;
        public static int activity_contact_us = 2131427361;
        public static int activity_diary = 2131427362;
        public static int activity_e_commerce_products = 2131427363;
        public static int activity_film_review = 2131427364;
        public static int activity_holiday_wish = 2131427365;
        public static int activity_job_resume = 2131427366;
        public static int activity_login = 2131427367;
        public static int activity_love_letter_master = 2131427368;
        public static int activity_main = 2131427369;
        public static int activity_master_chef = 2131427370;
        public static int activity_new_media_writing = 2131427371;
        public static int activity_novel_creation = 2131427372;
        public static int activity_painting = 2131427373;
        public static int activity_painting_result = 2131427374;
        public static int activity_payment = 2131427375;
        public static int activity_personal = 2131427376;
        public static int activity_poetry_writing = 2131427378;
        public static int activity_ppt_outline = 2131427379;
        public static int activity_shortvideocreate = 2131427380;
        public static int activity_splash = 2131427381;
        public static int activity_tourism_planning = 2131427382;
        public static int activity_tourism_stategy = 2131427383;
        public static int activity_translate_master = 2131427384;
        public static int activity_webpage = 2131427385;
        public static int activity_wechat_copy = 2131427386;
        public static int activity_work_plan = 2131427387;
        public static int activity_work_summary = 2131427388;
        public static int dialog_common = 2131427405;
        public static int dialog_heads_up = 2131427406;
        public static int dialog_jubao = 2131427407;
        public static int dialog_logout_tip = 2131427408;
        public static int dialog_progress = 2131427409;
        public static int dialog_protocol = 2131427410;
        public static int dialog_read_protocal = 2131427411;
        public static int dialog_registration = 2131427412;
        public static int dialog_setting = 2131427413;
        public static int dialog_user_agree = 2131427414;
        public static int item_vip = 2131427415;
        public static int layout_answer_widget = 2131427416;
        public static int layout_ask_widget = 2131427417;
        public static int layout_filter = 2131427418;
        public static int layout_input = 2131427419;
        public static int layout_loading = 2131427420;
        public static int layout_paragraph_input = 2131427421;
        public static int layout_title = 2131427422;

        private layout() {}
    }

    public static final class mipmap {
        public static int bg_page = 2131492864;
        public static int bg_paint_vip = 2131492865;
        public static int bg_payment_top = 2131492866;
        public static int btn_login = 2131492867;
        public static int contact_us = 2131492868;
        public static int contact_us_phone = 2131492869;
        public static int ic_about = 2131492870;
        public static int ic_ai_bot = 2131492871;
        public static int ic_ai_chat = 2131492872;
        public static int ic_ai_paint_upload = 2131492873;
        public static int ic_ai_painting = 2131492874;
        public static int ic_alipay = 2131492875;
        public static int ic_audio = 2131492876;
        public static int ic_avatar = 2131492877;
        public static int ic_avatar_mine = 2131492878;
        public static int ic_back = 2131492879;
        public static int ic_back_black = 2131492880;
        public static int ic_baluoke = 2131492881;
        public static int ic_bianping = 2131492882;
        public static int ic_chaoxianshizhuyi = 2131492883;
        public static int ic_chat = 2131492884;
        public static int ic_checked = 2131492885;
        public static int ic_clear = 2131492886;
        public static int ic_close = 2131492887;
        public static int ic_code_programming = 2131492888;
        public static int ic_composition_writing = 2131492889;
        public static int ic_contact = 2131492890;
        public static int ic_convert = 2131492891;
        public static int ic_copy = 2131492892;
        public static int ic_diary = 2131492893;
        public static int ic_dwg_look = 2131492894;
        public static int ic_e_commerce_products = 2131492895;
        public static int ic_erciyuan = 2131492896;
        public static int ic_film_review = 2131492897;
        public static int ic_fushihui = 2131492898;
        public static int ic_gainianyishu = 2131492899;
        public static int ic_gufeng = 2131492900;
        public static int ic_holiday_wishes = 2131492901;
        public static int ic_job_resume = 2131492902;
        public static int ic_katong = 2131492903;
        public static int ic_launcher = 2131492904;
        public static int ic_love_letter_master = 2131492905;
        public static int ic_luolita = 2131492906;
        public static int ic_mass_template = 2131492907;
        public static int ic_master_chef = 2131492908;
        public static int ic_new_media_writing = 2131492909;
        public static int ic_novel_creation = 2131492910;
        public static int ic_poetry_writing = 2131492911;
        public static int ic_ppt_outline = 2131492912;
        public static int ic_privace = 2131492913;
        public static int ic_productor = 2131492914;
        public static int ic_recommend_flag = 2131492915;
        public static int ic_saibopengke = 2131492916;
        public static int ic_send = 2131492917;
        public static int ic_setting = 2131492918;
        public static int ic_short_video_creation = 2131492919;
        public static int ic_shuicaihua = 2131492920;
        public static int ic_sun = 2131492921;
        public static int ic_tansuowuxian = 2131492922;
        public static int ic_topic = 2131492923;
        public static int ic_tourism_planning = 2131492924;
        public static int ic_tourism_strategy = 2131492925;
        public static int ic_translation_master = 2131492926;
        public static int ic_unchecked = 2131492927;
        public static int ic_vip = 2131492928;
        public static int ic_vip_flag = 2131492929;
        public static int ic_wechat_copy = 2131492930;
        public static int ic_weilaizhuyi = 2131492931;
        public static int ic_work_plan = 2131492932;
        public static int ic_work_summary = 2131492933;
        public static int ic_wx_pay = 2131492934;
        public static int ic_xiangsufengge = 2131492935;
        public static int ic_xieshifengge = 2131492936;
        public static int ic_youhua = 2131492937;
        public static int ic_zhengqibofengge = 2131492938;
        public static int icon_agree = 2131492939;
        public static int icon_logo = 2131492940;
        public static int icon_paint = 2131492941;
        public static int icon_registration = 2131492942;
        public static int icon_tips = 2131492943;
        public static int img_logo = 2131492944;
        public static int img_pay = 2131492945;
        public static int img_vip_bg = 2131492946;
        public static int img_vip_tips = 2131492947;

        private mipmap() {}
    }

    public static final class string {
        public static int ai_painting = 2131623963;
        public static int app_name = 2131623965;
        public static int app_slogan = 2131623966;
        public static int char_count = 2131623969;
        public static int clear = 2131623974;
        public static int clear_screen_description = 2131623975;
        public static int create_content = 2131623980;
        public static int job_resume = 2131623994;
        public static int key_word = 2131623995;
        public static int key_word_hint = 2131623996;
        public static int key_word_new_word_write_hint = 2131623997;
        public static int login_code = 2131623998;
        public static int login_number = 2131623999;
        public static int login_send_code = 2131624000;
        public static int login_title = 2131624001;
        public static int my_robot = 2131624036;
        public static int my_robot_eng = 2131624037;
        public static int network_failure = 2131624039;
        public static int new_media_creating = 2131624040;
        public static int paint_hint = 2131624044;
        public static int paint_reference = 2131624045;
        public static int paint_reference_desc = 2131624046;
        public static int paint_reference_title = 2131624047;
        public static int paint_style = 2131624048;
        public static int paint_upload = 2131624049;
        public static int parse_failure = 2131624050;
        public static int productor = 2131624060;
        public static int retry = 2131624063;
        public static int save = 2131624064;
        public static int screen_description = 2131624065;
        public static int share = 2131624068;
        public static int short_video_create = 2131624069;
        public static int style = 2131624071;

        private string() {}
    }

    public static final class style {
        public static int HeadsUpDialogAnimation = 2131689695;
        public static int HeadsUpDialogTheme = 2131689696;
        public static int Theme_ChatBot = 2131689888;

        private style() {}
    }

    public static final class styleable {
        public static int[] TitleView = {2130903165, 2130903734, 2130903894, 2130903905, 2130903906, 2130903945};
        public static int TitleView_canReturn = 0;
        public static int TitleView_rightIcon = 1;
        public static int TitleView_title = 2;
        public static int TitleView_title_background = 3;
        public static int TitleView_title_color = 4;
        public static int TitleView_whiteBack = 5;

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2131820544;
        public static int data_extraction_rules = 2131820545;
        public static int filepaths = 2131820546;
        public static int network_security_config = 2131820547;

        private xml() {}
    }
}
