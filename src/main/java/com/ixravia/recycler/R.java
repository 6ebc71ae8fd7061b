package com.ixravia.recycler;

public final class R {
    private R(){
    }
    public static final class attr {
        private attr() {
        }

        public static final int layoutManager = 2130968801;
        public static final int recyclerEmptyView = 2130968923;
        public static final int recyclerProgressBar = 2130968924;
        public static final int reverseLayout = 2130968927;
        public static final int spanCount = 2130968954;
        public static final int stackFromEnd = 2130968960;
        public static final int font = 2130968761;
        public static final int fontProviderAuthority = 2130968763;
        public static final int fontProviderCerts = 2130968764;
        public static final int fontProviderFetchStrategy = 2130968765;
        public static final int fontProviderFetchTimeout = 2130968766;
        public static final int fontProviderPackage = 2130968767;
        public static final int fontProviderQuery = 2130968768;
        public static final int fontStyle = 2130968769;
        public static final int fontWeight = 2130968770;
        public static final int fastScrollEnabled = 2130968756;
        public static final int fastScrollHorizontalThumbDrawable = 2130968757;
        public static final int fastScrollHorizontalTrackDrawable = 2130968758;
        public static final int fastScrollVerticalThumbDrawable = 2130968759;
        public static final int fastScrollVerticalTrackDrawable = 2130968760;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131100026;
        public static final int notification_icon_bg_color = 2131100027;
        public static final int ripple_material_light = 2131100038;
        public static final int secondary_text_default_material_light = 2131100040;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int notification_large_icon_height = 2131165349;
        public static final int notification_large_icon_width = 2131165350;
        public static final int notification_subtext_size = 2131165357;
        public static final int notification_small_icon_background_padding = 2131165355;
        public static final int notification_small_icon_size_as_large = 2131165356;
        public static final int notification_action_icon_size = 2131165345;
        public static final int notification_action_text_size = 2131165346;
        public static final int notification_big_circle_margin = 2131165347;
        public static final int notification_content_margin_start = 2131165348;
        public static final int notification_right_icon_size = 2131165353;
        public static final int notification_media_narrow_margin = 2131165352;
        public static final int notification_main_column_padding_top = 2131165351;
        public static final int notification_top_pad = 2131165358;
        public static final int notification_top_pad_large_text = 2131165359;
        public static final int notification_right_side_padding_top = 2131165354;
        public static final int fastscroll_default_thickness = 2131165322;
        public static final int fastscroll_margin = 2131165323;
        public static final int fastscroll_minimum_range = 2131165324;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165335;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165336;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165337;
        public static final int compat_button_inset_horizontal_material = 2131165275;
        public static final int compat_button_inset_vertical_material = 2131165276;
        public static final int compat_button_padding_horizontal_material = 2131165277;
        public static final int compat_button_padding_vertical_material = 2131165278;
        public static final int compat_control_corner_material = 2131165279;
    }

    public static final class drawable {
        private drawable() {
        }
        public static final int notification_action_background = 2131230868;
        public static final int notification_bg = 2131230869;
        public static final int notification_bg_low = 2131230870;
        public static final int notification_bg_low_normal = 2131230871;
        public static final int notification_bg_low_pressed = 2131230872;
        public static final int notification_bg_normal = 2131230873;
        public static final int notification_bg_normal_pressed = 2131230874;
        public static final int notification_icon_background = 2131230875;
        public static final int notification_template_icon_bg = 2131230876;
        public static final int notification_template_icon_low_bg = 2131230877;
        public static final int notification_tile_bg = 2131230878;
        public static final int notify_panel_notification_icon_bg = 2131230879;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131296273;
        public static final int action_divider = 2131296275;
        public static final int action_image = 2131296276;
        public static final int action_text = 2131296285;
        public static final int actions = 2131296286;
        public static final int async = 2131296296;
        public static final int blocking = 2131296308;
        public static final int chronometer = 2131296324;
        public static final int forever = 2131296375;
        public static final int icon_group = 2131296383;
        public static final int info = 2131296391;
        public static final int italic = 2131296392;
        public static final int line1 = 2131296403;
        public static final int line3 = 2131296404;
        public static final int normal = 2131296433;
        public static final int notification_background = 2131296434;
        public static final int notification_main_column = 2131296435;
        public static final int notification_main_column_container = 2131296436;
        public static final int right_icon = 2131296455;
        public static final int right_side = 2131296456;
        public static final int text = 2131296508;
        public static final int text2 = 2131296509;
        public static final int time = 2131296562;
        public static final int title = 2131296564;
        public static final int icon = 2131296382;
        public static final int item_touch_helper_previous_elevation = 2131296394;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131361805;
    }

    public static final class layout {
        public static final int notification_action = 2131427421;
        public static final int notification_action_tombstone = 2131427422;
        public static final int notification_template_custom_big = 2131427429;
        public static final int notification_template_icon_group = 2131427430;

        private layout() {
        }

        public static final int notification_template_part_chronometer = 2131427434;
        public static final int notification_template_part_time = 2131427435;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131755137;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131820836;
        public static final int TextAppearance_Compat_Notification_Info = 2131820837;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820839;
        public static final int TextAppearance_Compat_Notification_Time = 2131820842;
        public static final int TextAppearance_Compat_Notification_Title = 2131820844;
        public static final int Widget_Compat_NotificationActionContainer = 2131820963;
        public static final int Widget_Compat_NotificationActionText = 2131820964;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int EmptyRecyclerView_recyclerEmptyView = 0;
        public static final int EmptyRecyclerView_recyclerProgressBar = 1;
        public static final int[] EmptyRecyclerView = {R.attr.recyclerEmptyView, R.attr.recyclerProgressBar};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int[] FontFamilyFont = {R.attr.font, R.attr.fontStyle,
                R.attr.fontWeight};

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority,
                R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
                R.attr.fontProviderQuery};


        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int[] RecyclerView = {android.R.attr.orientation,
                android.R.attr.descendantFocusability, R.attr.fastScrollEnabled,
                R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable,
                R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable,
                R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
    }
}
