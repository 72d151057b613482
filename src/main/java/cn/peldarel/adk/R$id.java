/*
 * Declares named int constants and nothing else: there are no methods, no instance state and no
 * calls that must happen in any order. Each field is static, final and set from an int literal, so
 * the Java compiler treats it as a constant and copies the number into every class that reads it.
 * Changing a value here therefore has no effect on already compiled callers until they are
 * rebuilt. Names run in character-code order, uppercase before lowercase, and the values mostly
 * rise with that order. They are not contiguous, so one value cannot be computed from another by
 * adding an offset.
 */
package cn.peldarel.adk;

/**
 * Asks any compiler or IDE that honours the annotation to suppress every warning category for the
 * whole class. That includes warnings about fields nobody reads, so no tool will point out a
 * constant that has fallen out of use.
 */
@SuppressWarnings("all")
public final class R$id {
  /**
   * Uppercase names such as this one come first because their first characters sort before any
   * lowercase letter. That is why BLOCK, at 2131361793, sits above lowercase names whose values
   * are higher.
   */
  public static final int BLOCK = 2131361793;

  public static final int BOTH = 2131361794;

  /**
   * Java names are case-sensitive, so BOTTOM and bottom are two separate fields with separate
   * values: 2131361795 here and 2131362088 for bottom. Picking the wrong case at a call site still
   * compiles but yields the other number.
   */
  public static final int BOTTOM = 2131361795;

  public static final int BOTTOM_END = 2131361796;

  public static final int BOTTOM_START = 2131361797;

  /**
   * Backward (2131361798) and backward (2131362016) are distinct constants that differ only in
   * case, so a caller comparing against one will not match the other.
   */
  public static final int Backward = 2131361798;

  public static final int BaseQuickAdapter_databinding_support = 2131361799;

  public static final int BaseQuickAdapter_dragging_support = 2131361800;

  public static final int BaseQuickAdapter_swiping_support = 2131361801;

  /**
   * The next value jumps from 2131361802 here to 2131361808 for Clear, a gap of 6. Gaps like this
   * run through the whole table, so neighbouring fields cannot be assumed to differ by 1.
   */
  public static final int BaseQuickAdapter_viewholder_support = 2131361802;

  public static final int Clear = 2131361808;

  public static final int FixedBehind = 2131361811;

  public static final int FixedFront = 2131361812;

  /**
   * Forward is 2131361813 while lowercase forward is 2131362671. The two can be told apart only by
   * case.
   */
  public static final int Forward = 2131361813;

  public static final int ImageButton = 2131361814;

  public static final int MatchLayout = 2131361818;

  /**
   * NONE (2131361819) and none (2131363412) are separate constants. The same holds for NORMAL
   * (2131361820) against normal (2131363413) on the next line's pair.
   */
  public static final int NONE = 2131361819;

  public static final int NORMAL = 2131361820;

  public static final int NO_DEBUG = 2131361821;

  public static final int SELECT = 2131361826;

  public static final int SHOW_ALL = 2131361828;

  public static final int SHOW_PATH = 2131361829;

  public static final int SHOW_PROGRESS = 2131361830;

  /**
   * Scale is 2131361832 and lowercase scale is 2131363864. Because the two differ only in case, a
   * search for one by name ignoring case finds both.
   */
  public static final int Scale = 2131361832;

  /**
   * TOP (2131361835) and top (2131364270) are distinct. The uppercase block ends shortly after
   * with Translate, and the lowercase names begin at aaaa.
   */
  public static final int TOP = 2131361835;

  public static final int TOP_END = 2131361836;

  public static final int TOP_START = 2131361837;

  /**
   * TextView here is only an int field. Reading it as R$id.TextView gives 2131361840 and does not
   * refer to any type of the same name.
   */
  public static final int TextView = 2131361840;

  public static final int Translate = 2131361841;

  public static final int aaaa = 2131361843;

  public static final int above = 2131361845;

  public static final int accelerate = 2131361847;

  public static final int accessibility_action_clickable_span = 2131361850;

  /**
   * The numeric suffix of the accessibility_custom_action fields is not an offset from _0. Values
   * follow the character order of the names, so _0 is 2131361851, _1 is 2131361852, _10 is
   * 2131361853, and _2 only comes after _19, at 2131361863. A loop computing the constant for
   * index n as the _0 value plus n would, for n = 2, produce 2131361853, which is _10's value.
   */
  public static final int accessibility_custom_action_0 = 2131361851;

  public static final int accessibility_custom_action_1 = 2131361852;

  public static final int accessibility_custom_action_10 = 2131361853;

  public static final int accessibility_custom_action_11 = 2131361854;

  public static final int accessibility_custom_action_12 = 2131361855;

  public static final int accessibility_custom_action_13 = 2131361856;

  public static final int accessibility_custom_action_14 = 2131361857;

  public static final int accessibility_custom_action_15 = 2131361858;

  public static final int accessibility_custom_action_16 = 2131361859;

  public static final int accessibility_custom_action_17 = 2131361860;

  public static final int accessibility_custom_action_18 = 2131361861;

  public static final int accessibility_custom_action_19 = 2131361862;

  /**
   * For _2, the _0 value plus 2 gives 2131361853, but the actual value is 2131361863. Look each
   * suffix up by name rather than by arithmetic.
   */
  public static final int accessibility_custom_action_2 = 2131361863;

  public static final int accessibility_custom_action_20 = 2131361864;

  public static final int accessibility_custom_action_21 = 2131361865;

  public static final int accessibility_custom_action_22 = 2131361866;

  public static final int accessibility_custom_action_23 = 2131361867;

  public static final int accessibility_custom_action_24 = 2131361868;

  public static final int accessibility_custom_action_25 = 2131361869;

  public static final int accessibility_custom_action_26 = 2131361870;

  public static final int accessibility_custom_action_27 = 2131361871;

  public static final int accessibility_custom_action_28 = 2131361872;

  public static final int accessibility_custom_action_29 = 2131361873;

  public static final int accessibility_custom_action_3 = 2131361874;

  public static final int accessibility_custom_action_30 = 2131361875;

  public static final int accessibility_custom_action_31 = 2131361876;

  public static final int accessibility_custom_action_4 = 2131361877;

  public static final int accessibility_custom_action_5 = 2131361878;

  public static final int accessibility_custom_action_6 = 2131361879;

  public static final int accessibility_custom_action_7 = 2131361880;

  public static final int accessibility_custom_action_8 = 2131361881;

  /**
   * The last of the series in text order is _9, at 2131361882. That is 31 above _0, matching the
   * 32 names from _0 to _31 laid out in character order rather than by suffix.
   */
  public static final int accessibility_custom_action_9 = 2131361882;

  public static final int action0 = 2131361889;

  public static final int actionDown = 2131361890;

  public static final int actionDownUp = 2131361891;

  public static final int actionUp = 2131361892;

  public static final int action_bar = 2131361893;

  public static final int action_bar_activity_content = 2131361894;

  public static final int action_bar_container = 2131361895;

  public static final int action_bar_root = 2131361896;

  public static final int action_bar_spinner = 2131361897;

  public static final int action_bar_subtitle = 2131361898;

  public static final int action_bar_title = 2131361899;

  public static final int action_container = 2131361900;

  public static final int action_context_bar = 2131361901;

  public static final int action_divider = 2131361902;

  public static final int action_image = 2131361903;

  public static final int action_menu_divider = 2131361904;

  public static final int action_menu_presenter = 2131361905;

  public static final int action_mode_bar = 2131361906;

  public static final int action_mode_bar_stub = 2131361907;

  public static final int action_mode_close_button = 2131361908;

  public static final int action_text = 2131361909;

  public static final int actions = 2131361910;

  public static final int activity_chooser_view_content = 2131361914;

  public static final int ad_image = 2131361921;

  public static final int add = 2131361923;

  public static final int add_bg = 2131361925;

  public static final int add_face = 2131361927;

  public static final int add_face_divider = 2131361928;

  public static final int alertTitle = 2131361937;

  public static final int ali = 2131361938;

  public static final int ali_layout = 2131361940;

  public static final int aligned = 2131361942;

  public static final int allStates = 2131361944;

  public static final int always = 2131361946;

  public static final int animateToEnd = 2131361951;

  public static final int animateToStart = 2131361952;

  public static final int antiClockwise = 2131361954;

  public static final int anticipate = 2131361955;

  public static final int appBar = 2131361956;

  public static final int arc = 2131361965;

  public static final int arrow = 2131361967;

  public static final int asConfigured = 2131361968;

  public static final int async = 2131361969;

  public static final int at = 2131361970;

  public static final int attention = 2131361971;

  public static final int audio_layout = 2131361975;

  public static final int auto = 2131361979;

  public static final int autoComplete = 2131361980;

  public static final int autoCompleteToEnd = 2131361981;

  public static final int autoCompleteToStart = 2131361982;

  public static final int auto_focus = 2131361983;

  public static final int back = 2131362006;

  public static final int back_img_in = 2131362010;

  public static final int back_layout = 2131362011;

  public static final int back_layout_landscape = 2131362012;

  public static final int backward = 2131362016;

  public static final int banner = 2131362019;

  public static final int barrier = 2131362027;

  public static final int baseline = 2131362029;

  public static final int bbid = 2131362032;

  public static final int beginning = 2131362061;

  public static final int bestChoice = 2131362062;

  public static final int bg = 2131362063;

  public static final int blank = 2131362075;

  public static final int blankView = 2131362076;

  public static final int blew = 2131362077;

  public static final int blocking = 2131362079;

  public static final int bottom = 2131362088;

  public static final int bottom_to_top = 2131362092;

  public static final int bounce = 2131362094;

  public static final int btnCancel = 2131362107;

  public static final int btnSubmit = 2131362108;

  public static final int btn_back = 2131362114;

  public static final int btn_confirm = 2131362127;

  public static final int btn_folder = 2131362141;

  public static final int btn_known = 2131362150;

  public static final int btn_more = 2131362162;

  public static final int btn_preview = 2131362169;

  public static final int btn_send = 2131362186;

  public static final int btn_zan = 2131362212;

  public static final int butt = 2131362216;

  public static final int buttonPanel = 2131362217;

  public static final int buttons = 2131362219;

  public static final int callMeasure = 2131362222;

  public static final int cancel = 2131362223;

  public static final int cancel_action = 2131362225;

  public static final int cancel_button = 2131362226;

  public static final int card_gift_rank_view = 2131362242;

  public static final int carryVelocity = 2131362246;

  public static final int center = 2131362249;

  public static final int centerCrop = 2131362250;

  public static final int centerInside = 2131362251;

  public static final int centerLayout = 2131362252;

  public static final int center_horizontal = 2131362253;

  public static final int center_vertical = 2131362254;

  public static final int center_view = 2131362255;

  public static final int chain = 2131362260;

  public static final int chain2 = 2131362261;

  public static final int chat_bottom_divid = 2131362265;

  public static final int chat_coin_num = 2131362267;

  public static final int chat_list_layout = 2131362274;

  public static final int chat_menu_add_black = 2131362277;

  public static final int chat_menu_add_friend = 2131362278;

  public static final int chat_menu_clear = 2131362279;

  public static final int chat_menu_del = 2131362280;

  public static final int chat_menu_del_friend = 2131362281;

  public static final int chat_menu_mark = 2131362282;

  public static final int chat_menu_profile = 2131362283;

  public static final int chat_menu_report = 2131362284;

  public static final int chat_root_view = 2131362289;

  /**
   * check_box (2131362302) and checkbox (2131362303) are adjacent but distinct values. Swapping
   * one name for the other changes the number a caller gets.
   */
  public static final int check_box = 2131362302;

  public static final int checkbox = 2131362303;

  public static final int checked = 2131362304;

  public static final int chronometer = 2131362306;

  public static final int circle_center = 2131362308;

  public static final int circularProgressBar = 2131362312;

  public static final int classic = 2131362314;

  public static final int classic_face = 2131362315;

  public static final int clear_text = 2131362318;

  public static final int clip_horizontal = 2131362321;

  public static final int clip_vertical = 2131362322;

  public static final int clockwise = 2131362323;

  public static final int close = 2131362324;

  public static final int closest = 2131362328;

  public static final int coinGradeView = 2131362332;

  public static final int coin_num = 2131362335;

  public static final int coin_red = 2131362339;

  public static final int collapseActionView = 2131362341;

  public static final int combo_click = 2131362342;

  public static final int combo_progress = 2131362343;

  public static final int combo_text = 2131362344;

  public static final int compress = 2131362356;

  public static final int confirm = 2131362357;

  public static final int confirm_button = 2131362358;

  public static final int constraint = 2131362359;

  public static final int container = 2131362361;

  public static final int content = 2131362362;

  public static final int contentPanel = 2131362364;

  public static final int content_container = 2131362366;

  public static final int content_wrap = 2131362368;

  public static final int contiguous = 2131362370;

  public static final int continuousVelocity = 2131362371;

  public static final int coordinator = 2131362374;

  public static final int coordinatorLayout = 2131362375;

  public static final int copy = 2131362376;

  public static final int copy_bbid = 2131362377;

  public static final int cos = 2131362379;

  public static final int count_down = 2131362381;

  public static final int counterclockwise = 2131362385;

  public static final int cradle = 2131362388;

  public static final int create_group = 2131362389;

  public static final int currentState = 2131362395;

  public static final int custom = 2131362400;

  public static final int customPanel = 2131362401;

  public static final int cut = 2131362402;

  public static final int data = 2131362407;

  public static final int dataBinding = 2131362408;

  public static final int date = 2131362409;

  public static final int date_picker_actions = 2131362410;

  public static final int day = 2131362411;

  public static final int decelerate = 2131362423;

  public static final int decelerateAndComplete = 2131362424;

  public static final int decor_content_parent = 2131362425;

  public static final int default_activity_button = 2131362426;

  public static final int delete = 2131362429;

  public static final int delete_layout = 2131362431;

  public static final int deltaRelative = 2131362433;

  public static final int desc = 2131362435;

  public static final int design_bottom_sheet = 2131362440;

  public static final int design_menu_item_action_area = 2131362441;

  public static final int design_menu_item_action_area_stub = 2131362442;

  public static final int design_menu_item_text = 2131362443;

  public static final int design_navigation_view = 2131362444;

  public static final int detail_btn = 2131362446;

  public static final int dialog_button = 2131362449;

  public static final int dialog_sure_btn = 2131362450;

  public static final int dialog_tilte = 2131362451;

  public static final int dialog_view_bg = 2131362452;

  public static final int dialog_view_bg_toast = 2131362453;

  public static final int dialog_window_background = 2131362454;

  public static final int disableHome = 2131362458;

  public static final int disjoint = 2131362464;

  public static final int divider = 2131362466;

  public static final int donate_num = 2131362474;

  public static final int donater = 2131362478;

  public static final int download = 2131362489;

  public static final int download_progress = 2131362490;

  public static final int dragAnticlockwise = 2131362492;

  public static final int dragClockwise = 2131362493;

  public static final int dragDown = 2131362494;

  public static final int dragEnd = 2131362495;

  public static final int dragLeft = 2131362496;

  public static final int dragRight = 2131362497;

  public static final int dragStart = 2131362498;

  public static final int dragUp = 2131362499;

  public static final int dropdown_menu = 2131362503;

  public static final int duration = 2131362504;

  public static final int easeIn = 2131362505;

  public static final int easeInOut = 2131362506;

  public static final int easeOut = 2131362507;

  public static final int east = 2131362508;

  public static final int edge = 2131362509;

  public static final int editText = 2131362511;

  public static final int edit_query = 2131362515;

  public static final int elastic = 2131362521;

  public static final int embed = 2131362522;

  public static final int emoji = 2131362523;

  public static final int empty_tip = 2131362527;

  public static final int end = 2131362530;

  public static final int endToStart = 2131362532;

  public static final int end_padder = 2131362533;

  public static final int enterAlways = 2131362534;

  public static final int enterAlwaysCollapsed = 2131362535;

  public static final int exitUntilCollapsed = 2131362543;

  public static final int exo_ad_overlay = 2131362547;

  public static final int exo_artwork = 2131362548;

  public static final int exo_buffering = 2131362549;

  public static final int exo_content_frame = 2131362550;

  public static final int exo_controller = 2131362551;

  public static final int exo_controller_placeholder = 2131362552;

  public static final int exo_duration = 2131362553;

  public static final int exo_error_message = 2131362554;

  public static final int exo_ffwd = 2131362555;

  public static final int exo_next = 2131362556;

  public static final int exo_overlay = 2131362557;

  public static final int exo_pause = 2131362558;

  public static final int exo_play = 2131362559;

  public static final int exo_position = 2131362560;

  public static final int exo_prev = 2131362561;

  public static final int exo_progress = 2131362562;

  public static final int exo_progress_placeholder = 2131362563;

  public static final int exo_repeat_toggle = 2131362564;

  public static final int exo_rew = 2131362565;

  public static final int exo_shuffle = 2131362566;

  public static final int exo_shutter = 2131362567;

  public static final int exo_subtitles = 2131362568;

  public static final int exo_track_selection_view = 2131362569;

  public static final int exo_vr = 2131362570;

  public static final int expand_activities_button = 2131362571;

  public static final int expand_collapse = 2131362572;

  public static final int expandable_text = 2131362573;

  public static final int expanded_menu = 2131362574;

  public static final int experience = 2131362575;

  public static final int expression_detail_fragment = 2131362580;

  public static final int face_grid = 2131362582;

  public static final int face_tab_indicator = 2131362585;

  public static final int fade = 2131362586;

  public static final int fake_head_switch = 2131362588;

  public static final int family = 2131362589;

  public static final int fans_num = 2131362602;

  public static final int fill = 2131362612;

  public static final int fill_horizontal = 2131362614;

  public static final int fill_vertical = 2131362615;

  public static final int filled = 2131362616;

  public static final int fit = 2131362626;

  public static final int fitCenter = 2131362627;

  public static final int fitEnd = 2131362628;

  public static final int fitStart = 2131362629;

  public static final int fitXY = 2131362631;

  public static final int fixed = 2131362632;

  public static final int fixed_height = 2131362633;

  public static final int fixed_width = 2131362634;

  public static final int fl_effect = 2131362638;

  public static final int fl_folder = 2131362639;

  public static final int flash_light_layout = 2131362641;

  public static final int flash_light_ll = 2131362642;

  public static final int flash_light_text = 2131362643;

  public static final int flash_mode = 2131362644;

  public static final int flip = 2131362645;

  public static final int floating = 2131362646;

  public static final int focusCrop = 2131362652;

  public static final int folder_cover_image = 2131362654;

  public static final int folder_name = 2131362655;

  public static final int folder_num = 2131362656;

  public static final int folder_path = 2131362657;

  public static final int folder_recyclerview = 2131362658;

  public static final int folder_selected_indicator = 2131362659;

  public static final int folder_size = 2131362660;

  public static final int folders = 2131362661;

  public static final int follow = 2131362662;

  public static final int follow_num = 2131362665;

  public static final int foot_layout_progress = 2131362666;

  public static final int foot_layout_text = 2131362667;

  public static final int foot_ly = 2131362668;

  public static final int forever = 2131362670;

  public static final int forward = 2131362671;

  public static final int fragment_container_view_tag = 2131362673;

  public static final int frame_view_pager = 2131362676;

  public static final int frequency = 2131362678;

  public static final int frost = 2131362685;

  public static final int fullscreen_header = 2131362686;

  public static final int gain = 2131362687;

  public static final int gainGradeView = 2131362688;

  public static final int gainGradeView1 = 2131362689;

  public static final int gainGradeView2 = 2131362690;

  public static final int gain_num = 2131362695;

  public static final int gain_progress = 2131362697;

  public static final int gallery_Layout = 2131362700;

  public static final int gallery_Layout_landscape = 2131362701;

  public static final int gap = 2131362705;

  public static final int ghost_view = 2131362746;

  public static final int ghost_view_holder = 2131362747;

  public static final int gift = 2131362752;

  public static final int giftLevelView = 2131362762;

  public static final int gift_ad = 2131362763;

  public static final int gift_area = 2131362764;

  public static final int gift_classic = 2131362768;

  public static final int gift_cp = 2131362770;

  public static final int gift_edit = 2131362772;

  public static final int gift_guard_and_nobel = 2131362774;

  public static final int gift_interest = 2131362781;

  public static final int gift_num = 2131362789;

  public static final int gift_pack = 2131362792;

  public static final int gift_pk = 2131362794;

  public static final int gift_tip = 2131362797;

  public static final int gift_view = 2131362799;

  public static final int giftwall = 2131362800;

  public static final int glide_custom_view_target_tag = 2131362802;

  public static final int gone = 2131362806;

  public static final int grade = 2131362810;

  public static final int gradeView = 2131362813;

  public static final int gradeView1 = 2131362814;

  public static final int gradeView2 = 2131362815;

  public static final int grade_effect = 2131362816;

  public static final int grade_exp = 2131362817;

  public static final int grade_progress = 2131362819;

  public static final int gradient = 2131362820;

  public static final int grid = 2131362823;

  public static final int group_call_member = 2131362825;

  public static final int group_divider = 2131362827;

  public static final int group_txqz = 2131362833;

  public static final int guard = 2131362837;

  public static final int guard_icon = 2131362842;

  public static final int guess_song = 2131362851;

  public static final int guide = 2131362853;

  public static final int gy_e_login_animate_surface_view = 2131362857;

  public static final int gy_e_login_bg_layout = 2131362858;

  public static final int gy_e_login_brand = 2131362859;

  public static final int gy_e_login_check = 2131362860;

  public static final int gy_e_login_fr_nav = 2131362861;

  public static final int gy_e_login_logo = 2131362862;

  public static final int gy_e_login_main_layout = 2131362863;

  public static final int gy_e_login_nav_back = 2131362864;

  public static final int gy_e_login_nav_layout = 2131362865;

  public static final int gy_e_login_nav_title = 2131362866;

  public static final int gy_e_login_number_tv = 2131362867;

  public static final int gy_e_login_param_tv = 2131362868;

  public static final int gy_e_login_privacy_ll = 2131362869;

  public static final int gy_e_login_submit_gif = 2131362870;

  public static final int gy_e_login_submit_iv = 2131362871;

  public static final int gy_e_login_submit_layout = 2131362872;

  public static final int gy_e_login_submit_tv = 2131362873;

  public static final int gy_e_login_switch_tv = 2131362874;

  public static final int gy_e_login_web = 2131362875;

  public static final int gy_e_login_web_bg_layout = 2131362876;

  public static final int head = 2131362880;

  public static final int head_cert_status = 2131362882;

  public static final int head_ly = 2131362886;

  public static final int header = 2131362887;

  public static final int header_title = 2131362888;

  public static final int hierarchy = 2131362899;

  public static final int highmoment_pager = 2131362900;

  public static final int home = 2131362907;

  public static final int homeAsUp = 2131362908;

  public static final int honorRequest = 2131362911;

  public static final int horizontal = 2131362913;

  public static final int horizontalProgressBar = 2131362914;

  public static final int horizontal_batch = 2131362915;

  public static final int horizontal_only = 2131362918;

  public static final int hour = 2131362925;

  public static final int i_known = 2131362926;

  public static final int icon = 2131362927;

  public static final int icon_gift_wall = 2131362929;

  public static final int icon_group = 2131362930;

  public static final int ifRoom = 2131362940;

  public static final int ignore = 2131362941;

  public static final int ignoreRequest = 2131362942;

  public static final int image = 2131362943;

  public static final int image1 = 2131362944;

  public static final int image2 = 2131362945;

  public static final int imageStatus = 2131362946;

  public static final int image_checked = 2131362947;

  public static final int image_drawee = 2131362948;

  public static final int image_mask = 2131362950;

  public static final int image_name = 2131362951;

  public static final int image_num = 2131362952;

  public static final int image_page_pull = 2131362953;

  public static final int image_recycerview = 2131362954;

  public static final int image_report = 2131362955;

  public static final int image_view = 2131362956;

  public static final int image_view_fragment = 2131362957;

  public static final int image_viewer_bottom = 2131362958;

  public static final int images = 2131362959;

  public static final int img = 2131362960;

  public static final int img_btn = 2131362961;

  public static final int immediateStop = 2131362966;

  public static final int immersion_fits_layout_overlap = 2131362967;

  public static final int immersion_navigation_bar_view = 2131362968;

  public static final int immersion_status_bar_view = 2131362969;

  public static final int included = 2131362970;

  public static final int indeterminate = 2131362971;

  public static final int indicator = 2131362973;

  public static final int info = 2131362974;

  public static final int inner = 2131362975;

  public static final int input = 2131362976;

  public static final int invisible = 2131362985;

  public static final int inward = 2131362989;

  public static final int isexpand = 2131362990;

  public static final int italic = 2131362991;

  public static final int item1 = 2131362994;

  public static final int item2 = 2131362995;

  public static final int item3 = 2131362996;

  public static final int item4 = 2131362997;

  public static final int item_key = 2131363016;

  public static final int item_layout = 2131363017;

  public static final int item_touch_helper_previous_elevation = 2131363024;

  public static final int item_value = 2131363025;

  public static final int ivFlash = 2131363027;

  public static final int ivLeftShow = 2131363028;

  public static final int ivScan = 2131363030;

  public static final int iv_camera = 2131363031;

  public static final int iv_gif = 2131363039;

  public static final int iv_image = 2131363041;

  public static final int iv_masking = 2131363045;

  public static final int iv_select = 2131363047;

  public static final int jumpToEnd = 2131363055;

  public static final int jumpToStart = 2131363056;

  public static final int labeled = 2131363063;

  public static final int latest_face = 2131363068;

  public static final int layout = 2131363070;

  public static final int layout_gain = 2131363077;

  public static final int layout_textview_id = 2131363087;

  public static final int left = 2131363092;

  public static final int leftCornerBgUrl = 2131363093;

  /**
   * leftOperation is 2131363095 and left_operation is 2131363113. The camel-case and underscore
   * spellings are different fields.
   */
  public static final int leftOperation = 2131363095;

  /**
   * leftToRight (2131363096) and left_to_right (2131363121) are separate constants. The same holds
   * for rightToLeft (2131363786) and right_to_left (2131363813) further down.
   */
  public static final int leftToRight = 2131363096;

  public static final int left_box = 2131363101;

  public static final int left_icon = 2131363109;

  public static final int left_operation = 2131363113;

  public static final int left_text = 2131363120;

  public static final int left_to_right = 2131363121;

  public static final int legacy = 2131363126;

  public static final int level_progress = 2131363134;

  public static final int line = 2131363148;

  public static final int line1 = 2131363149;

  public static final int line2 = 2131363150;

  public static final int line3 = 2131363151;

  public static final int linear = 2131363154;

  public static final int link = 2131363155;

  public static final int list = 2131363156;

  public static final int listMode = 2131363157;

  public static final int list_item = 2131363158;

  public static final int ll_top = 2131363183;

  public static final int load_more_load_end_view = 2131363184;

  public static final int load_more_load_fail_view = 2131363185;

  public static final int load_more_loading_view = 2131363186;

  public static final int load_pre = 2131363187;

  public static final int loading_progress = 2131363190;

  public static final int loading_text = 2131363191;

  public static final int local = 2131363192;

  public static final int loveGroup = 2131363206;

  public static final int loveGroup_icon = 2131363208;

  public static final int m3_side_sheet = 2131363212;

  public static final int main_view = 2131363218;

  public static final int maintab = 2131363219;

  public static final int marquee = 2131363226;

  public static final int marquee1 = 2131363227;

  public static final int marquee2 = 2131363228;

  public static final int masked = 2131363230;

  public static final int masking = 2131363231;

  public static final int match_constraint = 2131363233;

  public static final int match_parent = 2131363234;

  public static final int material_clock_display = 2131363235;

  public static final int material_clock_display_and_toggle = 2131363236;

  public static final int material_clock_face = 2131363237;

  public static final int material_clock_hand = 2131363238;

  public static final int material_clock_level = 2131363239;

  public static final int material_clock_period_am_button = 2131363240;

  public static final int material_clock_period_pm_button = 2131363241;

  public static final int material_clock_period_toggle = 2131363242;

  public static final int material_hour_text_input = 2131363243;

  public static final int material_hour_tv = 2131363244;

  public static final int material_label = 2131363245;

  public static final int material_minute_text_input = 2131363246;

  public static final int material_minute_tv = 2131363247;

  public static final int material_textinput_timepicker = 2131363248;

  public static final int material_timepicker_cancel_button = 2131363249;

  public static final int material_timepicker_container = 2131363250;

  public static final int material_timepicker_mode_button = 2131363251;

  public static final int material_timepicker_ok_button = 2131363252;

  public static final int material_timepicker_view = 2131363253;

  public static final int material_value_index = 2131363254;

  public static final int matrix = 2131363255;

  public static final int media_actions = 2131363263;

  /**
   * This field breaks the table's rising order. medal is 2131363258, which is lower than
   * media_actions just above it at 2131363263, and falls between matrix (2131363255) and
   * media_actions. Code must not assume a field's position in this class matches its numeric rank.
   */
  public static final int medal = 2131363258;

  public static final int medal_icon = 2131363261;

  public static final int menuBackground = 2131363274;

  public static final int menuCopyLink = 2131363275;

  public static final int menuCopyLinkTv = 2131363276;

  public static final int menuFind = 2131363277;

  public static final int menuFindTv = 2131363278;

  public static final int menuLayout = 2131363279;

  public static final int menuOpenWith = 2131363280;

  public static final int menuOpenWithTv = 2131363281;

  public static final int menuRefresh = 2131363282;

  public static final int menuRefreshTv = 2131363283;

  public static final int menuShareVia = 2131363284;

  public static final int menuShareViaTv = 2131363285;

  public static final int message = 2131363287;

  public static final int mic = 2131363292;

  public static final int middle = 2131363297;

  public static final int middle_view = 2131363298;

  public static final int min = 2131363299;

  public static final int mini = 2131363301;

  public static final int mode_forever = 2131363302;

  public static final int mode_once = 2131363303;

  public static final int month = 2131363306;

  public static final int month_grid = 2131363312;

  public static final int month_navigation_bar = 2131363313;

  public static final int month_navigation_fragment_toggle = 2131363314;

  public static final int month_navigation_next = 2131363315;

  public static final int month_navigation_previous = 2131363316;

  public static final int month_title = 2131363317;

  public static final int more = 2131363318;

  public static final int more_floor = 2131363322;

  public static final int motion_base = 2131363326;

  public static final int msg_content = 2131363329;

  public static final int mtrl_anchor_parent = 2131363336;

  public static final int mtrl_calendar_day_selector_frame = 2131363337;

  public static final int mtrl_calendar_days_of_week = 2131363338;

  public static final int mtrl_calendar_frame = 2131363339;

  public static final int mtrl_calendar_main_pane = 2131363340;

  public static final int mtrl_calendar_months = 2131363341;

  public static final int mtrl_calendar_selection_frame = 2131363342;

  public static final int mtrl_calendar_text_input_frame = 2131363343;

  public static final int mtrl_calendar_year_selector_frame = 2131363344;

  public static final int mtrl_card_checked_layer_id = 2131363345;

  public static final int mtrl_child_content_container = 2131363346;

  public static final int mtrl_internal_children_alpha_tag = 2131363347;

  public static final int mtrl_motion_snapshot_view = 2131363348;

  public static final int mtrl_picker_fullscreen = 2131363349;

  public static final int mtrl_picker_header = 2131363350;

  public static final int mtrl_picker_header_selection_text = 2131363351;

  public static final int mtrl_picker_header_title_and_selection = 2131363352;

  public static final int mtrl_picker_header_toggle = 2131363353;

  public static final int mtrl_picker_text_input_date = 2131363354;

  public static final int mtrl_picker_text_input_range_end = 2131363355;

  public static final int mtrl_picker_text_input_range_start = 2131363356;

  public static final int mtrl_picker_title_text = 2131363357;

  public static final int mtrl_view_tag_bottom_padding = 2131363358;

  public static final int multi_choice = 2131363359;

  public static final int multiply = 2131363361;

  public static final int name = 2131363366;

  public static final int namePic = 2131363367;

  public static final int name_lay = 2131363369;

  public static final int navigation_bar_item_active_indicator_view = 2131363374;

  public static final int navigation_bar_item_icon_container = 2131363375;

  public static final int navigation_bar_item_icon_view = 2131363376;

  public static final int navigation_bar_item_labels_group = 2131363377;

  public static final int navigation_bar_item_large_label_view = 2131363378;

  public static final int navigation_bar_item_small_label_view = 2131363379;

  public static final int navigation_header_container = 2131363380;

  public static final int need_mask = 2131363381;

  public static final int never = 2131363383;

  public static final int neverCompleteToEnd = 2131363384;

  public static final int neverCompleteToStart = 2131363385;

  public static final int next = 2131363393;

  public static final int nickName = 2131363398;

  public static final int night_mode_id = 2131363405;

  public static final int noState = 2131363407;

  public static final int no_beauty = 2131363408;

  public static final int noble = 2131363409;

  public static final int noble_entrance = 2131363410;

  public static final int noblepic = 2131363411;

  public static final int none = 2131363412;

  public static final int normal = 2131363413;

  public static final int normal_right_image = 2131363414;

  public static final int north = 2131363415;

  public static final int notification_background = 2131363421;

  public static final int notification_main_column = 2131363422;

  public static final int notification_main_column_container = 2131363423;

  public static final int num = 2131363426;

  public static final int number = 2131363432;

  public static final int off = 2131363433;

  public static final int ok = 2131363434;

  public static final int on = 2131363435;

  public static final int onAttachStateChangeListener = 2131363436;

  public static final int onDateChanged = 2131363437;

  public static final int open_btn = 2131363442;

  public static final int options1 = 2131363449;

  public static final int options2 = 2131363450;

  public static final int options3 = 2131363451;

  public static final int optionspicker = 2131363452;

  public static final int outer = 2131363455;

  public static final int outline = 2131363456;

  public static final int outmost_container = 2131363457;

  public static final int outward = 2131363459;

  public static final int overshoot = 2131363460;

  public static final int pack_new = 2131363462;

  public static final int packed = 2131363463;

  public static final int parallax = 2131363470;

  public static final int parent = 2131363471;

  public static final int parentPanel = 2131363472;

  public static final int parentRelative = 2131363473;

  public static final int parent_matrix = 2131363474;

  public static final int password_toggle = 2131363477;

  public static final int path = 2131363478;

  public static final int pathRelative = 2131363479;

  public static final int pay_ali = 2131363482;

  public static final int pay_btn = 2131363483;

  public static final int pay_text = 2131363484;

  public static final int pay_type_area = 2131363486;

  public static final int pay_wx = 2131363487;

  public static final int percent = 2131363491;

  public static final int permission_content = 2131363492;

  public static final int permission_title = 2131363493;

  public static final int photo = 2131363503;

  public static final int photo_editor = 2131363505;

  public static final int picker = 2131363511;

  public static final int picture = 2131363513;

  public static final int pin = 2131363514;

  public static final int portrait = 2131363539;

  public static final int portraitBg = 2131363540;

  public static final int position = 2131363554;

  /**
   * positive1 to positive7 hold consecutive values from 2131363557 to 2131363563, so their suffix
   * happens to track the value here. Rely on the names, since the accessibility_custom_action
   * series shows that suffixes need not line up with values.
   */
  public static final int positive1 = 2131363557;

  public static final int positive2 = 2131363558;

  public static final int positive3 = 2131363559;

  public static final int positive4 = 2131363560;

  public static final int positive5 = 2131363561;

  public static final int positive6 = 2131363562;

  public static final int positive7 = 2131363563;

  public static final int postLayout = 2131363566;

  public static final int post_edit_view = 2131363568;

  public static final int post_face_btn = 2131363569;

  public static final int post_input_edt = 2131363571;

  public static final int post_send_btn = 2131363573;

  public static final int post_tools_layout = 2131363574;

  public static final int post_voice_btn = 2131363576;

  public static final int post_voice_record = 2131363577;

  public static final int post_widget_layout = 2131363578;

  public static final int post_zxh_btn = 2131363579;

  public static final int pressed = 2131363583;

  public static final int preview_image = 2131363588;

  public static final int price = 2131363592;

  public static final int process_img = 2131363597;

  public static final int profile_page = 2131363600;

  public static final int progress = 2131363601;

  /**
   * progressBar (2131363602) and progressbar (2131363610) differ only in the case of one letter.
   * Each is its own constant.
   */
  public static final int progressBar = 2131363602;

  public static final int progress_circular = 2131363605;

  public static final int progress_horizontal = 2131363607;

  public static final int progress_wheel = 2131363609;

  public static final int progressbar = 2131363610;

  public static final int pull_arrow = 2131363620;

  public static final int pull_content = 2131363621;

  public static final int pull_progress = 2131363622;

  public static final int pull_text = 2131363623;

  public static final int pull_time = 2131363624;

  public static final int qq = 2131363630;

  public static final int qr_code = 2131363631;

  public static final int qzone = 2131363637;

  public static final int radial = 2131363638;

  public static final int radio = 2131363639;

  public static final int radio_ali = 2131363646;

  public static final int radio_group = 2131363650;

  public static final int radio_wx = 2131363661;

  public static final int reciever_nickname = 2131363684;

  public static final int reciever_portrait = 2131363685;

  public static final int reciever_profile = 2131363686;

  public static final int record_layout = 2131363694;

  public static final int rectangles = 2131363704;

  /**
   * recycler_view (2131363708) and recylerview (2131363712) are two spellings with two values.
   * Each name is used exactly as written.
   */
  public static final int recycler_view = 2131363708;

  public static final int recyclerview_fast_scroller = 2131363711;

  public static final int recylerview = 2131363712;

  public static final int refresh_status = 2131363721;

  public static final int refreshlayout = 2131363723;

  public static final int reload = 2131363726;

  public static final int remind = 2131363727;

  public static final int remind_text = 2131363738;

  public static final int remove = 2131363740;

  public static final int reply_content = 2131363745;

  public static final int reply_item = 2131363747;

  public static final int reply_nick_name = 2131363748;

  public static final int reply_portrait = 2131363749;

  public static final int reply_reply_content = 2131363750;

  public static final int reply_time = 2131363751;

  public static final int reply_to_nick_name = 2131363752;

  public static final int report_drawn = 2131363755;

  public static final int result = 2131363762;

  public static final int reverseSawtooth = 2131363769;

  public static final int reward_num = 2131363779;

  public static final int right = 2131363784;

  public static final int rightToLeft = 2131363786;

  public static final int right_box = 2131363792;

  public static final int right_btns = 2131363793;

  public static final int right_icon = 2131363800;

  public static final int right_image = 2131363801;

  public static final int right_side = 2131363807;

  public static final int right_text = 2131363812;

  public static final int right_to_left = 2131363813;

  public static final int rl_bottom_bar = 2131363820;

  public static final int rl_top_bar = 2131363824;

  public static final int root = 2131363831;

  public static final int rotate = 2131363840;

  public static final int round = 2131363841;

  public static final int rounded = 2131363843;

  public static final int row_index_key = 2131363844;

  public static final int rv_folder = 2131363854;

  public static final int rv_image = 2131363855;

  public static final int rv_topbar = 2131363857;

  public static final int save_non_transition_alpha = 2131363860;

  public static final int save_overlay_view = 2131363861;

  public static final int sawtooth = 2131363863;

  public static final int scale = 2131363864;

  public static final int scanLayout = 2131363866;

  public static final int scan_parent_view = 2131363867;

  public static final int scan_title = 2131363868;

  public static final int scan_title_landscape = 2131363869;

  public static final int scan_title_layout = 2131363870;

  public static final int scankit_back_img_in_land = 2131363871;

  public static final int scankit_decode = 2131363872;

  public static final int scankit_decode_failed = 2131363873;

  public static final int scankit_decode_succeeded = 2131363874;

  public static final int scankit_img_btn_in_land = 2131363875;

  public static final int scankit_launch_product_query = 2131363876;

  public static final int scankit_quit = 2131363877;

  public static final int scankit_restart_preview = 2131363878;

  public static final int scankit_return_scan_result = 2131363879;

  public static final int scankit_title_frame = 2131363880;

  public static final int scankit_title_scan_land = 2131363881;

  public static final int scankit_title_scan_land_level_two = 2131363882;

  public static final int screen = 2131363886;

  public static final int scroll = 2131363887;

  public static final int scrollIndicatorDown = 2131363888;

  public static final int scrollIndicatorUp = 2131363889;

  /**
   * There are three separate scroll-view spellings: scrollView is 2131363890, scroll_view is
   * 2131363893 and scrollview is 2131363895. Each is distinct, so code must use the exact one it
   * means.
   */
  public static final int scrollView = 2131363890;

  public static final int scroll_bar = 2131363891;

  public static final int scroll_handle = 2131363892;

  public static final int scroll_view = 2131363893;

  public static final int scrollable = 2131363894;

  public static final int scrollview = 2131363895;

  public static final int search_badge = 2131363897;

  public static final int search_bar = 2131363898;

  public static final int search_bar_text_view = 2131363899;

  public static final int search_button = 2131363900;

  public static final int search_close_btn = 2131363901;

  public static final int search_edit_frame = 2131363902;

  public static final int search_go_btn = 2131363903;

  public static final int search_mag_icon = 2131363906;

  public static final int search_plate = 2131363907;

  public static final int search_src_text = 2131363908;

  public static final int search_view_background = 2131363909;

  public static final int search_view_clear_button = 2131363910;

  public static final int search_view_content_container = 2131363911;

  public static final int search_view_divider = 2131363912;

  public static final int search_view_dummy_toolbar = 2131363913;

  public static final int search_view_edit_text = 2131363914;

  public static final int search_view_header_container = 2131363915;

  public static final int search_view_root = 2131363916;

  public static final int search_view_scrim = 2131363917;

  public static final int search_view_search_prefix = 2131363918;

  public static final int search_view_status_bar_spacer = 2131363919;

  public static final int search_view_toolbar = 2131363920;

  public static final int search_view_toolbar_container = 2131363921;

  public static final int search_voice_btn = 2131363922;

  public static final int second = 2131363923;

  public static final int section_indicator_text = 2131363929;

  public static final int section_title_popup = 2131363930;

  public static final int sel_layout = 2131363933;

  public static final int select_dialog_listview = 2131363936;

  public static final int selected = 2131363949;

  public static final int selection_type = 2131363950;

  public static final int selector_button_back = 2131363951;

  public static final int selector_button_confirm = 2131363952;

  public static final int selector_content = 2131363953;

  public static final int selector_footer = 2131363954;

  public static final int selector_image_folder_button = 2131363955;

  public static final int selector_image_preview_button = 2131363956;

  public static final int send = 2131363959;

  public static final int send_gift = 2131363962;

  public static final int send_msg = 2131363963;

  public static final int shadowLayout = 2131363973;

  public static final int share_dialog_line_1 = 2131363988;

  public static final int share_dialog_line_2 = 2131363989;

  public static final int share_local_view = 2131363993;

  public static final int share_qq_friend_view = 2131363994;

  public static final int share_qzone_view = 2131363995;

  public static final int share_video_view = 2131363997;

  public static final int share_weixin_friend_view = 2131363998;

  public static final int share_weixin_view = 2131363999;

  public static final int sharedValueSet = 2131364000;

  public static final int sharedValueUnset = 2131364001;

  public static final int shortcut = 2131364004;

  public static final int showCustom = 2131364007;

  public static final int showHome = 2131364008;

  public static final int showTitle = 2131364009;

  public static final int sin = 2131364014;

  public static final int single_choice = 2131364015;

  public static final int skipped = 2131364018;

  public static final int slide = 2131364019;

  public static final int snackbar_action = 2131364029;

  public static final int snackbar_text = 2131364030;

  public static final int snap = 2131364031;

  public static final int solid = 2131364033;

  public static final int solid_line = 2131364034;

  public static final int song_invite = 2131364035;

  public static final int south = 2131364037;

  public static final int spacer = 2131364040;

  public static final int special_effects_controller_view_tag = 2131364041;

  public static final int spherical_gl_surface_view = 2131364042;

  public static final int spline = 2131364043;

  public static final int split_action_bar = 2131364044;

  public static final int spread = 2131364046;

  public static final int spread_inside = 2131364047;

  public static final int spring = 2131364048;

  public static final int square = 2131364049;

  public static final int src_atop = 2131364050;

  public static final int src_in = 2131364051;

  public static final int src_over = 2131364052;

  public static final int srl_tag = 2131364053;

  public static final int stag = 2131364055;

  public static final int standard = 2131364056;

  public static final int start = 2131364063;

  public static final int startHorizontal = 2131364064;

  public static final int startToEnd = 2131364066;

  public static final int startVertical = 2131364067;

  public static final int staticLayout = 2131364080;

  public static final int staticPostLayout = 2131364081;

  public static final int status_bar_latest_event_content = 2131364084;

  public static final int stop = 2131364087;

  public static final int stretch = 2131364089;

  public static final int submenuarrow = 2131364098;

  public static final int submit = 2131364099;

  public static final int submit_area = 2131364100;

  public static final int suffix = 2131364104;

  /**
   * surfaceView (2131364108) and surface_view (2131364109) are adjacent values under different
   * spellings, not aliases of one another.
   */
  public static final int surfaceView = 2131364108;

  public static final int surface_view = 2131364109;

  public static final int svgaPortraitBg = 2131364111;

  public static final int svga_gain = 2131364115;

  public static final int svga_gift = 2131364116;

  public static final int svga_gift_num = 2131364117;

  public static final int svga_grade = 2131364118;

  public static final int sweep = 2131364124;

  public static final int swipeRefreshLayout = 2131364125;

  public static final int swipeToLoadLayout = 2131364126;

  public static final int swipe_load_more_footer = 2131364127;

  public static final int swipe_refresh_header = 2131364128;

  public static final int swipe_target = 2131364129;

  public static final int switch_camera = 2131364131;

  public static final int switch_image = 2131364134;

  public static final int switch_right_image = 2131364136;

  public static final int tabMode = 2131364138;

  public static final int tab_content = 2131364141;

  public static final int tab_host = 2131364142;

  public static final int tab_layout = 2131364143;

  public static final int tab_widget = 2131364149;

  public static final int tabcontainer = 2131364150;

  public static final int tag = 2131364154;

  public static final int tag_accessibility_actions = 2131364155;

  public static final int tag_accessibility_clickable_spans = 2131364156;

  public static final int tag_accessibility_heading = 2131364157;

  public static final int tag_accessibility_pane_title = 2131364158;

  public static final int tag_data = 2131364159;

  public static final int tag_image_url = 2131364162;

  public static final int tag_index = 2131364163;

  public static final int tag_lm_init = 2131364165;

  public static final int tag_on_apply_window_listener = 2131364166;

  public static final int tag_on_receive_content_listener = 2131364167;

  public static final int tag_on_receive_content_mime_types = 2131364168;

  public static final int tag_option = 2131364169;

  public static final int tag_screen_reader_focusable = 2131364170;

  public static final int tag_state_description = 2131364171;

  public static final int tag_transition_group = 2131364172;

  public static final int tag_type = 2131364173;

  public static final int tag_unhandled_key_event_manager = 2131364174;

  public static final int tag_unhandled_key_listeners = 2131364175;

  public static final int tag_view = 2131364176;

  public static final int tag_window_insets_animation_callback = 2131364177;

  public static final int take_photo = 2131364179;

  public static final int take_pic = 2131364180;

  public static final int text = 2131364190;

  public static final int text2 = 2131364191;

  public static final int textSpacerNoButtons = 2131364193;

  public static final int textSpacerNoTitle = 2131364194;

  public static final int textWatcher = 2131364197;

  public static final int text_ali = 2131364198;

  public static final int text_input_end_icon = 2131364200;

  public static final int text_input_error_icon = 2131364201;

  public static final int text_input_start_icon = 2131364202;

  public static final int text_length = 2131364203;

  public static final int text_tip = 2131364204;

  public static final int text_wx = 2131364205;

  public static final int textinput_counter = 2131364206;

  public static final int textinput_error = 2131364207;

  public static final int textinput_helper_text = 2131364208;

  public static final int textinput_placeholder = 2131364209;

  public static final int textinput_prefix_text = 2131364210;

  public static final int textinput_suffix_text = 2131364211;

  public static final int texture_view = 2131364213;

  public static final int thum = 2131364215;

  public static final int time = 2131364219;

  public static final int time_out = 2131364227;

  public static final int timepicker = 2131364228;

  public static final int tip = 2131364233;

  public static final int tip_dot = 2131364235;

  public static final int tip_num = 2131364236;

  public static final int title = 2131364239;

  public static final int titleDividerNoCustom = 2131364243;

  public static final int titleView = 2131364244;

  public static final int title_bar = 2131364245;

  public static final int title_divider = 2131364248;

  public static final int title_scan = 2131364251;

  public static final int title_scan_level_two = 2131364252;

  public static final int title_template = 2131364253;

  public static final int to_share_list = 2131364261;

  public static final int toastBackgroundView = 2131364262;

  public static final int toolbar = 2131364266;

  public static final int toolbarLayout = 2131364267;

  public static final int tools = 2131364269;

  public static final int top = 2131364270;

  public static final int topPanel = 2131364271;

  public static final int top_to_bottom = 2131364277;

  public static final int touch_outside = 2131364288;

  public static final int trans = 2131364290;

  public static final int transition_current_scene = 2131364295;

  public static final int transition_layout_save = 2131364296;

  public static final int transition_position = 2131364297;

  public static final int transition_scene_layoutid_cache = 2131364298;

  public static final int transition_transform = 2131364299;

  public static final int triangle = 2131364304;

  public static final int tvLoadMore = 2131364307;

  /**
   * tvShow (2131364309) and tv_show (2131364334) are distinct constants despite their similar
   * names.
   */
  public static final int tvShow = 2131364309;

  public static final int tvShowToast = 2131364310;

  public static final int tvTitle = 2131364311;

  public static final int tv_confirm = 2131364314;

  public static final int tv_folder_name = 2131364319;

  public static final int tv_folder_size = 2131364320;

  public static final int tv_indicator = 2131364322;

  public static final int tv_preview = 2131364329;

  public static final int tv_prompt = 2131364330;

  public static final int tv_select = 2131364333;

  public static final int tv_show = 2131364334;

  public static final int tv_tab_title = 2131364337;

  public static final int tv_time = 2131364338;

  public static final int ultraviewpager_page_container = 2131364348;

  public static final int unchecked = 2131364349;

  public static final int uniform = 2131364350;

  public static final int unlabeled = 2131364352;

  public static final int up = 2131364357;

  public static final int url = 2131364361;

  public static final int useLogo = 2131364363;

  public static final int user_info = 2131364373;

  public static final int user_pendant = 2131364376;

  public static final int user_portrait = 2131364377;

  public static final int vertical = 2131364393;

  public static final int vertical_only = 2131364397;

  public static final int video_but = 2131364401;

  public static final int video_decoder_gl_surface_view = 2131364405;

  public static final int view_offset_helper = 2131364423;

  /**
   * view_pager is 2131364424 and viewpager is 2131364431. The underscore spelling sorts first and
   * carries the lower value.
   */
  public static final int view_pager = 2131364424;

  public static final int view_transition = 2131364425;

  public static final int view_tree_lifecycle_owner = 2131364426;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364427;

  public static final int view_tree_saved_state_registry_owner = 2131364428;

  public static final int view_tree_view_model_store_owner = 2131364429;

  public static final int viewfinderView = 2131364430;

  public static final int viewpager = 2131364431;

  public static final int visible = 2131364433;

  public static final int visible_removing_fragment_view_tag = 2131364434;

  public static final int voice_status = 2131364436;

  public static final int voice_status_anim = 2131364437;

  public static final int vol = 2131364440;

  public static final int water_flow_list = 2131364445;

  public static final int webLayout = 2131364492;

  public static final int webview = 2131364493;

  public static final int wechat = 2131364494;

  public static final int wechat_layout = 2131364495;

  public static final int west = 2131364498;

  public static final int when_playing = 2131364504;

  public static final int whisper_content = 2131364506;

  public static final int whisper_img = 2131364507;

  public static final int whisper_like = 2131364508;

  public static final int whisper_location = 2131364509;

  public static final int whisper_mask = 2131364510;

  public static final int whisper_mask_pk_list = 2131364511;

  public static final int whisper_nickname = 2131364512;

  public static final int whisper_reply = 2131364513;

  public static final int whisper_sex = 2131364514;

  public static final int whisper_time = 2131364515;

  public static final int withText = 2131364526;

  public static final int with_icon = 2131364527;

  public static final int withinBounds = 2131364529;

  public static final int wrap = 2131364530;

  public static final int wrap_content = 2131364531;

  public static final int wrap_content_constrained = 2131364532;

  public static final int wx = 2131364534;

  public static final int wx_moments = 2131364537;

  public static final int x_left = 2131364539;

  public static final int x_right = 2131364542;

  public static final int year = 2131364545;

  public static final int zero = 2131364550;

  public static final int zoom = 2131364556;

  public static final int zxh_18 = 2131364558;

  public static final int zxh_classic = 2131364559;

  public static final int zxh_dmx = 2131364560;

  /**
   * This last field, zxh_gift, holds 2131364561. That leaves 16,119,086 below Integer.MAX_VALUE
   * (2147483647), so adding more than that to any value here overflows int. All fields are
   * constant expressions and can serve as switch case labels, but a switch listing two fields with
   * the same value would fail to compile.
   */
  public static final int zxh_gift = 2131364561;
}
