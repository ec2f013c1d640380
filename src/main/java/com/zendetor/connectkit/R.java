package com.zendetor.connectkit;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int CkQRTabItem = 2131099648;
        public static final int CkQRTabItemUnSelected = 2131099649;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int recycler_view_item_spacing = 2131166024;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ck_bg_bottom_sheet_dialog = 2131230900;
        public static final int ck_bg_circle = 2131230901;
        public static final int ck_bg_connect_mobile_normal = 2131230902;
        public static final int ck_bg_connect_mobile_selected = 2131230903;
        public static final int ck_bg_vertical_social = 2131230904;
        public static final int ck_fav_empty = 2131230905;
        public static final int ck_ic_bt_continue_selector = 2131230906;
        public static final int ck_ic_confirm_arc = 2131230907;
        public static final int ck_ic_continue_button = 2131230908;
        public static final int ck_ic_continue_button_disable = 2131230909;
        public static final int ck_ic_continue_circle_enable = 2131230910;
        public static final int ck_ic_continue_circle_unenable = 2131230911;
        public static final int ck_ic_error = 2131230912;
        public static final int ck_ic_more = 2131230913;
        public static final int ck_ic_refresh = 2131230914;
        public static final int ck_ic_verify_code_email = 2131230915;
        public static final int ck_ic_verify_code_phone = 2131230916;
        public static final int ck_line_arrow = 2131230917;
        public static final int ck_logo_particle = 2131230918;
        public static final int ck_sociall_login_expland = 2131230919;
    }

    public static final class id {
        private id() {
        }

        public static final int back = 2131296382;
        public static final int bottomLayout = 2131296396;
        public static final int btEmailSend = 2131296424;
        public static final int btQR = 2131296430;
        public static final int btSend = 2131296436;
        public static final int close = 2131296495;
        public static final int cvError = 2131296521;
        public static final int desk = 2131296537;
        public static final int etCode = 2131296577;
        public static final int etEmail = 2131296578;
        public static final int etPhone = 2131296583;
        public static final int flContinue = 2131296624;
        public static final int flIcon = 2131296626;
        public static final int flWalletInfo = 2131296629;
        public static final int ic_error = 2131296670;
        public static final int includePowerBy = 2131296688;
        public static final int ivBack = 2131296709;
        public static final int ivChainArrow = 2131296714;
        public static final int ivContinue = 2131296723;
        public static final int ivErrorIcon = 2131296730;
        public static final int ivIcon = 2131296745;
        public static final int ivLogo = 2131296751;
        public static final int ivLogoArc = 2131296752;
        public static final int ivPoint1 = 2131296765;
        public static final int ivPoint2 = 2131296766;
        public static final int ivQr = 2131296773;
        public static final int ivRefresh = 2131296776;
        public static final int ivStatus = 2131296788;
        public static final int ivWalletIcon = 2131296804;
        public static final int llContent = 2131296847;
        public static final int llContentTop = 2131296848;
        public static final int llCountryChoice = 2131296850;
        public static final int llHistory = 2131296860;
        public static final int llMethodPhoneEmail = 2131296865;
        public static final int llPhoneEmailContainer = 2131296867;
        public static final int llQR = 2131296868;
        public static final int lottieLoading = 2131296908;
        public static final int lottieLoadingIv = 2131296910;
        public static final int mcvEmail = 2131296954;
        public static final int mcvEmailContinue = 2131296955;
        public static final int mcvIcon = 2131296957;
        public static final int mcvOpt = 2131296963;
        public static final int mcvPhoneContinue = 2131296964;
        public static final int mcvPhoneEmail = 2131296965;
        public static final int mcvPwd = 2131296968;
        public static final int mcvQr = 2131296971;
        public static final int mcvStatus = 2131296976;
        public static final int nsv = 2131297061;
        public static final int recyclerView = 2131297147;
        public static final int rlContinue = 2131297172;
        public static final int rlError = 2131297177;
        public static final int rlLoginTypeSwitch = 2131297211;
        public static final int rlPointContainer = 2131297225;
        public static final int rlRoot = 2131297230;
        public static final int rlStatus = 2131297239;
        public static final int rlTitle = 2131297248;
        public static final int rlTop = 2131297251;
        public static final int rlWcTitle = 2131297257;
        public static final int tvCode = 2131297456;
        public static final int tvCountryCode = 2131297462;
        public static final int tvCountryFlag = 2131297463;
        public static final int tvError = 2131297471;
        public static final int tvErrorMsgEmail = 2131297477;
        public static final int tvIcon = 2131297499;
        public static final int tvMessage = 2131297508;
        public static final int tvMsg = 2131297510;
        public static final int tvName = 2131297512;
        public static final int tvOpt = 2131297523;
        public static final int tvProjectName = 2131297531;
        public static final int tvReSendCode = 2131297535;
        public static final int tvSecondory = 2131297539;
        public static final int tvStatus = 2131297551;
        public static final int tvTips = 2131297563;
        public static final int tvTitle = 2131297566;
        public static final int tvUseLoginType = 2131297598;
        public static final int tvWalletName = 2131297601;
        public static final int viewPager = 2131297669;
    }

    public static final class layout {
        private layout() {
        }

        public static final int ck_fm_email_login = 2131492924;
        public static final int ck_fm_email_phone_login = 2131492925;
        public static final int ck_fm_or = 2131492926;
        public static final int ck_fm_phone_login = 2131492927;
        public static final int ck_fm_social_login = 2131492928;
        public static final int ck_fm_wallet_connect = 2131492929;
        public static final int ck_fm_wallet_connect_list = 2131492930;
        public static final int ck_fragment_connect_second_adapter = 2131492931;
        public static final int ck_fragment_wallet_connect_tab = 2131492932;
        public static final int ck_item_secondory_wallet_adapter = 2131492933;
        public static final int ck_view_power_by = 2131492934;
        public static final int connect_kit_confirm_verification_code_fragment = 2131492935;
        public static final int connect_kit_connect_adapters = 2131492936;
        public static final int connect_kit_dialog_loading = 2131492937;
        public static final int connect_kit_fragment_login = 2131492938;
        public static final int connect_kit_fragment_login_satus = 2131492939;
        public static final int connect_kit_item_connect_wallet = 2131492940;
        public static final int connect_kit_item_country_code = 2131492941;
        public static final int connect_kit_item_support_login_type = 2131492942;
        public static final int connect_kit_item_support_login_type_vertical = 2131492943;
        public static final int connect_kit_pop_country_code_list = 2131492944;
        public static final int connect_kit_view_power_by = 2131492945;
    }

    public static final class string {
        private string() {
        }

        public static final int ck_choose_secondory_wallet = 2131820695;
        public static final int ck_config_verify_code = 2131820696;
        public static final int ck_continue = 2131820697;
        public static final int ck_continue_with = 2131820698;
        public static final int ck_continue_with_wallet = 2131820699;
        public static final int ck_didnot_recevie_code = 2131820700;
        public static final int ck_email_format_error = 2131820701;
        public static final int ck_enter_email = 2131820702;
        public static final int ck_enter_phone = 2131820703;
        public static final int ck_installed = 2131820704;
        public static final int ck_last_used = 2131820705;
        public static final int ck_login_or_signup = 2131820706;
        public static final int ck_login_status_cancel = 2131820707;
        public static final int ck_login_status_cancel_msg = 2131820708;
        public static final int ck_login_status_failed = 2131820709;
        public static final int ck_login_status_failed_msg = 2131820710;
        public static final int ck_mobile = 2131820711;
        public static final int ck_network_error = 2131820712;
        public static final int ck_or = 2131820713;
        public static final int ck_phone_format_error = 2131820714;
        public static final int ck_popular = 2131820715;
        public static final int ck_prefer_email = 2131820716;
        public static final int ck_prefer_phone = 2131820717;
        public static final int ck_recommended = 2131820718;
        public static final int ck_resend_code = 2131820719;
        public static final int ck_sent_to_somebody = 2131820720;
        public static final int ck_social_status_login = 2131820721;
        public static final int ck_use_email = 2131820722;
        public static final int ck_use_phone = 2131820723;
        public static final int ck_verify_invalid_code = 2131820724;
        public static final int ck_verify_sth_wrong = 2131820725;
        public static final int ck_view_all_wallets = 2131820726;
        public static final int ck_wallet_connect = 2131820727;
        public static final int ck_wallet_connect_tips = 2131820728;
        public static final int ck_wallet_status_login = 2131820729;
        public static final int ck_wallet_status_login_msg = 2131820730;
    }

    public static final class style {
        private style() {
        }

        public static final int CKBottomSheetDialogStyle = 2131886377;
        public static final int CKCircleStyle = 2131886378;
        public static final int CKDialogTheme = 2131886379;
        public static final int CKFadeDialogAnim = 2131886380;
        public static final int CKLoadingDialog = 2131886381;
        public static final int CKThemeTranslucent = 2131886382;
        public static final int CKThemeTransparent = 2131886383;
        public static final int PnThemeWallet_FullScreen_Dark = 2131886447;
    }
}
