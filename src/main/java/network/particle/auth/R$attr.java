/*
 * Holds the integer identifiers of the custom attributes that views in this package read.
 * R$styleable builds its attribute arrays from these fields, so each value here is what an entry
 * there holds. The position used to read an attribute comes from the matching R$styleable index
 * constant, never from the value below. Values strictly rise in field order, so no two attributes
 * share an identifier.
 */
package network.particle.auth;

public final class R$attr {
    /**
     * address and radius make up the BlockiesIdenticon array in R$styleable, at positions 0 and 1.
     */
    public static final int address = 2130968620;
    public static final int animAlphaStart = 2130968629;
    public static final int animDuration = 2130968630;
    /**
     * The nineteen atg_ fields appear in the TagGroup array in this same order, so
     * atg_backgroundColor is read at TagGroup_atg_backgroundColor, 0, and atg_verticalSpacing at
     * 18.
     */
    public static final int atg_backgroundColor = 2130968657;
    public static final int atg_borderColor = 2130968658;
    public static final int atg_borderStrokeWidth = 2130968659;
    public static final int atg_checkedBackgroundColor = 2130968660;
    public static final int atg_checkedBorderColor = 2130968661;
    public static final int atg_checkedMarkerColor = 2130968662;
    public static final int atg_checkedTextColor = 2130968663;
    public static final int atg_dashBorderColor = 2130968664;
    public static final int atg_horizontalPadding = 2130968665;
    public static final int atg_horizontalSpacing = 2130968666;
    public static final int atg_inputHint = 2130968667;
    public static final int atg_inputHintColor = 2130968668;
    public static final int atg_inputTextColor = 2130968669;
    public static final int atg_isAppendMode = 2130968670;
    public static final int atg_pressedBackgroundColor = 2130968671;
    public static final int atg_textColor = 2130968672;
    public static final int atg_textSize = 2130968673;
    public static final int atg_verticalPadding = 2130968674;
    public static final int atg_verticalSpacing = 2130968675;
    /**
     * button_icon and icon_margin belong only to the ShapeTextView array, where they take
     * positions 0 and 15.
     */
    public static final int button_icon = 2130968779;
    public static final int collapseIndicator = 2130968884;
    /**
     * The corner_, gradient_, solid_color and stroke_ fields are listed by all eight shape arrays
     * in R$styleable, so changing one value here changes what every one of those arrays holds.
     */
    public static final int corner_bottom_end = 2130968996;
    public static final int corner_bottom_start = 2130968997;
    public static final int corner_radius = 2130968998;
    public static final int corner_top_end = 2130968999;
    public static final int corner_top_start = 2130969000;
    public static final int expandCollapseToggleId = 2130969119;
    public static final int expandIndicator = 2130969120;
    public static final int expandToggleOnTextClick = 2130969121;
    public static final int expandToggleType = 2130969122;
    public static final int expandableTextId = 2130969123;
    public static final int gradient_center_color = 2130969227;
    public static final int gradient_center_x = 2130969228;
    public static final int gradient_center_y = 2130969229;
    public static final int gradient_end_color = 2130969230;
    public static final int gradient_orientation = 2130969231;
    public static final int gradient_radius = 2130969232;
    public static final int gradient_start_color = 2130969233;
    public static final int gradient_type = 2130969234;
    public static final int gradient_use_level = 2130969235;
    public static final int icon_margin = 2130969267;
    public static final int maxCollapsedLines = 2130969510;
    public static final int pnBtnColorPrimary = 2130969658;
    public static final int radius = 2130969756;
    /**
     * The seven shimmer_ fields fill the ShimmerLayout array in this order, positions 0 to 6.
     */
    public static final int shimmer_angle = 2130969803;
    public static final int shimmer_animation_duration = 2130969804;
    public static final int shimmer_auto_start = 2130969805;
    public static final int shimmer_color = 2130969806;
    public static final int shimmer_gradient_center_color_width = 2130969807;
    public static final int shimmer_mask_width = 2130969808;
    public static final int shimmer_reverse_animation = 2130969809;
    public static final int solid_color = 2130969836;
    public static final int stroke_color = 2130969933;
    public static final int stroke_width = 2130969934;
    /**
     * tagGroupStyle is the only R$attr reference in the Themes array, at position 3.
     */
    public static final int tagGroupStyle = 2130969984;
}
