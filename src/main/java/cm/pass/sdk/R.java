package cm.pass.sdk;

public final class R {
   private R() {}

   public static final class anim {
      public static final int umcsdk_anim_loading = 2130772003;

      private anim() {}
   }

   public static final class drawable {
      public static final int dialog_loading = 2131099750;
      public static final int loading = 2131099753;
      public static final int umcsdk_check_image = 2131099780;
      public static final int umcsdk_exception_bg = 2131099781;
      public static final int umcsdk_exception_icon = 2131099782;
      public static final int umcsdk_get_smscode_btn_bg = 2131099783;
      public static final int umcsdk_load_complete_w = 2131099784;
      public static final int umcsdk_load_dot_white = 2131099785;
      public static final int umcsdk_login_btn_bg = 2131099786;
      public static final int umcsdk_login_btn_normal = 2131099787;
      public static final int umcsdk_login_btn_press = 2131099788;
      public static final int umcsdk_login_btn_unable = 2131099789;
      public static final int umcsdk_mobile_logo = 2131099790;
      public static final int umcsdk_return_bg = 2131099791;
      public static final int umcsdk_shape_input = 2131099792;
      public static final int umcsdk_sms_normal = 2131099793;
      public static final int umcsdk_sms_press = 2131099794;
      public static final int umcsdk_sms_unable = 2131099795;
      public static final int umcsdk_toast_bg = 2131099796;
      public static final int umcsdk_uncheck_image = 2131099797;

      private drawable() {}
   }

   public static final class dimen {
      public static final int umcsdk_btn_height = 2131034297;
      public static final int umcsdk_capaids_margin = 2131034298;
      public static final int umcsdk_dimen_eight = 2131034299;
      public static final int umcsdk_dimen_fifteen = 2131034300;
      public static final int umcsdk_dimen_ten = 2131034301;
      public static final int umcsdk_dimen_twenty = 2131034302;
      public static final int umcsdk_font_eighteen = 2131034303;
      public static final int umcsdk_font_eleven = 2131034304;
      public static final int umcsdk_font_fourteen = 2131034305;
      public static final int umcsdk_font_seventeen = 2131034306;
      public static final int umcsdk_font_sixteen = 2131034307;
      public static final int umcsdk_font_ten = 2131034308;
      public static final int umcsdk_font_thirteen = 2131034309;
      public static final int umcsdk_font_twenteen = 2131034310;
      public static final int umcsdk_loginbtn_left = 2131034311;
      public static final int umcsdk_loginbtn_margin = 2131034312;
      public static final int umcsdk_min_width = 2131034313;
      public static final int umcsdk_mobilelogo_margin = 2131034314;
      public static final int umcsdk_padding_account = 2131034315;
      public static final int umcsdk_padding_container = 2131034316;
      public static final int umcsdk_server_checkbox_size = 2131034317;
      public static final int umcsdk_server_clause_margin = 2131034318;
      public static final int umcsdk_smscode_login_margin = 2131034319;
      public static final int umcsdk_smscode_margin = 2131034320;
      public static final int umcsdk_title_height = 2131034321;
      public static final int umcsdk_version_margin = 2131034322;

      private dimen() {}
   }

   public static final class string {
      public static final int umcsdk_account_login = 2131558624;
      public static final int umcsdk_account_name = 2131558625;
      public static final int umcsdk_auto_login = 2131558626;
      public static final int umcsdk_auto_login_ing = 2131558627;
      public static final int umcsdk_capability = 2131558628;
      public static final int umcsdk_capaids_text = 2131558629;
      public static final int umcsdk_cmcc_wap = 2131558631;
      public static final int umcsdk_cmcc_wifi = 2131558632;
      public static final int umcsdk_get = 2131558633;
      public static final int umcsdk_get_sms_code = 2131558634;
      public static final int umcsdk_getphonenumber_timeout = 2131558635;
      public static final int umcsdk_getsmscode_failure = 2131558636;
      public static final int umcsdk_hint_passwd = 2131558637;
      public static final int umcsdk_hint_username = 2131558638;
      public static final int umcsdk_local_mobile = 2131558639;
      public static final int umcsdk_login = 2131558640;
      public static final int umcsdk_login_account_info_expire = 2131558641;
      public static final int umcsdk_login_failure = 2131558642;
      public static final int umcsdk_login_ing = 2131558643;
      public static final int umcsdk_login_limit = 2131558644;
      public static final int umcsdk_login_other_number = 2131558645;
      public static final int umcsdk_login_owner_number = 2131558646;
      public static final int umcsdk_login_success = 2131558647;
      public static final int umcsdk_network_error = 2131558648;
      public static final int umcsdk_oauth_version_name = 2131558649;
      public static final int umcsdk_openapi_error = 2131558650;
      public static final int umcsdk_other_wap = 2131558651;
      public static final int umcsdk_other_wifi = 2131558652;
      public static final int umcsdk_permission = 2131558653;
      public static final int umcsdk_permission_no = 2131558654;
      public static final int umcsdk_permission_ok = 2131558655;
      public static final int umcsdk_permission_tips = 2131558656;
      public static final int umcsdk_phonenumber_failure = 2131558657;
      public static final int umcsdk_pref_about = 2131558658;
      public static final int umcsdk_pref_item1 = 2131558659;
      public static final int umcsdk_pref_item2 = 2131558660;
      public static final int umcsdk_pref_value1 = 2131558661;
      public static final int umcsdk_pref_value2 = 2131558662;
      public static final int umcsdk_sms_login = 2131558663;
      public static final int umcsdk_smscode_error = 2131558664;
      public static final int umcsdk_smscode_wait_time = 2131558665;
      public static final int umcsdk_smslogin_failure = 2131558666;
      public static final int umcsdk_sure = 2131558667;
      public static final int umcsdk_switch_account = 2131558668;
      public static final int umcsdk_verify_identity = 2131558669;
      public static final int umcsdk_version_name = 2131558670;

      private string() {}
   }
}
