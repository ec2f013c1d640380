/*
 * Describes how the package's custom views read their XML attributes. Each int array lists the
 * R$attr identifiers that one view accepts, and each Name_attr constant is the position of that
 * attribute in the array with the same prefix. When an array is passed to
 * Context.obtainStyledAttributes, the returned TypedArray keeps the array's order, so a constant
 * works as the index for reading that attribute. Nothing in code ties a constant to its array;
 * they agree only because both list positions in the same order, so reordering, adding or removing
 * an entry means renumbering every constant with that prefix.
 */
package network.particle.auth;

public final class R$styleable {
    /**
     * BlockiesIdenticon_address and BlockiesIdenticon_radius index the two-entry BlockiesIdenticon
     * array: 0 reads address, 1 reads radius.
     */
    public static final int BlockiesIdenticon_address = 0;
    public static final int BlockiesIdenticon_radius = 1;
    /**
     * The nine ExpandableTextView constants run 0 to 8 in the order of that array, so
     * maxCollapsedLines, the last entry, is 8 and the array's length is 9.
     */
    public static final int ExpandableTextView_animAlphaStart = 0;
    public static final int ExpandableTextView_animDuration = 1;
    public static final int ExpandableTextView_collapseIndicator = 2;
    public static final int ExpandableTextView_expandCollapseToggleId = 3;
    public static final int ExpandableTextView_expandIndicator = 4;
    public static final int ExpandableTextView_expandToggleOnTextClick = 5;
    public static final int ExpandableTextView_expandToggleType = 6;
    public static final int ExpandableTextView_expandableTextId = 7;
    public static final int ExpandableTextView_maxCollapsedLines = 8;
    /**
     * ShapeEditText's seventeen positions group five corner_ entries (0 to 4) and nine gradient_
     * entries (5 to 13), then solid_color at 14 and stroke_color and stroke_width at 15 and 16.
     * For example, corner_radius is 2 because corner_bottom_end and corner_bottom_start take 0 and
     * 1.
     */
    public static final int ShapeEditText_corner_bottom_end = 0;
    public static final int ShapeEditText_corner_bottom_start = 1;
    public static final int ShapeEditText_corner_radius = 2;
    public static final int ShapeEditText_corner_top_end = 3;
    public static final int ShapeEditText_corner_top_start = 4;
    public static final int ShapeEditText_gradient_center_color = 5;
    public static final int ShapeEditText_gradient_center_x = 6;
    public static final int ShapeEditText_gradient_center_y = 7;
    public static final int ShapeEditText_gradient_end_color = 8;
    public static final int ShapeEditText_gradient_orientation = 9;
    public static final int ShapeEditText_gradient_radius = 10;
    public static final int ShapeEditText_gradient_start_color = 11;
    public static final int ShapeEditText_gradient_type = 12;
    public static final int ShapeEditText_gradient_use_level = 13;
    public static final int ShapeEditText_solid_color = 14;
    public static final int ShapeEditText_stroke_color = 15;
    public static final int ShapeEditText_stroke_width = 16;
    /**
     * ShapeFlexLayout lists the same seventeen attributes in the same order as ShapeEditText, so
     * each constant has the same number as its ShapeEditText twin; the separate names still show
     * which array the index belongs to.
     */
    public static final int ShapeFlexLayout_corner_bottom_end = 0;
    public static final int ShapeFlexLayout_corner_bottom_start = 1;
    public static final int ShapeFlexLayout_corner_radius = 2;
    public static final int ShapeFlexLayout_corner_top_end = 3;
    public static final int ShapeFlexLayout_corner_top_start = 4;
    public static final int ShapeFlexLayout_gradient_center_color = 5;
    public static final int ShapeFlexLayout_gradient_center_x = 6;
    public static final int ShapeFlexLayout_gradient_center_y = 7;
    public static final int ShapeFlexLayout_gradient_end_color = 8;
    public static final int ShapeFlexLayout_gradient_orientation = 9;
    public static final int ShapeFlexLayout_gradient_radius = 10;
    public static final int ShapeFlexLayout_gradient_start_color = 11;
    public static final int ShapeFlexLayout_gradient_type = 12;
    public static final int ShapeFlexLayout_gradient_use_level = 13;
    public static final int ShapeFlexLayout_solid_color = 14;
    public static final int ShapeFlexLayout_stroke_color = 15;
    public static final int ShapeFlexLayout_stroke_width = 16;
    /**
     * ShapeLinearLayout repeats the ShapeEditText numbering exactly, 0 to 16, against its own
     * array.
     */
    public static final int ShapeLinearLayout_corner_bottom_end = 0;
    public static final int ShapeLinearLayout_corner_bottom_start = 1;
    public static final int ShapeLinearLayout_corner_radius = 2;
    public static final int ShapeLinearLayout_corner_top_end = 3;
    public static final int ShapeLinearLayout_corner_top_start = 4;
    public static final int ShapeLinearLayout_gradient_center_color = 5;
    public static final int ShapeLinearLayout_gradient_center_x = 6;
    public static final int ShapeLinearLayout_gradient_center_y = 7;
    public static final int ShapeLinearLayout_gradient_end_color = 8;
    public static final int ShapeLinearLayout_gradient_orientation = 9;
    public static final int ShapeLinearLayout_gradient_radius = 10;
    public static final int ShapeLinearLayout_gradient_start_color = 11;
    public static final int ShapeLinearLayout_gradient_type = 12;
    public static final int ShapeLinearLayout_gradient_use_level = 13;
    public static final int ShapeLinearLayout_solid_color = 14;
    public static final int ShapeLinearLayout_stroke_color = 15;
    public static final int ShapeLinearLayout_stroke_width = 16;
    /**
     * ShapeRelativeLayout also uses the 0 to 16 numbering of ShapeEditText; for instance,
     * ShapeRelativeLayout_gradient_type is 12, the same as ShapeEditText_gradient_type.
     */
    public static final int ShapeRelativeLayout_corner_bottom_end = 0;
    public static final int ShapeRelativeLayout_corner_bottom_start = 1;
    public static final int ShapeRelativeLayout_corner_radius = 2;
    public static final int ShapeRelativeLayout_corner_top_end = 3;
    public static final int ShapeRelativeLayout_corner_top_start = 4;
    public static final int ShapeRelativeLayout_gradient_center_color = 5;
    public static final int ShapeRelativeLayout_gradient_center_x = 6;
    public static final int ShapeRelativeLayout_gradient_center_y = 7;
    public static final int ShapeRelativeLayout_gradient_end_color = 8;
    public static final int ShapeRelativeLayout_gradient_orientation = 9;
    public static final int ShapeRelativeLayout_gradient_radius = 10;
    public static final int ShapeRelativeLayout_gradient_start_color = 11;
    public static final int ShapeRelativeLayout_gradient_type = 12;
    public static final int ShapeRelativeLayout_gradient_use_level = 13;
    public static final int ShapeRelativeLayout_solid_color = 14;
    public static final int ShapeRelativeLayout_stroke_color = 15;
    public static final int ShapeRelativeLayout_stroke_width = 16;
    /**
     * ShapeTextView departs from the common numbering twice. button_icon takes position 0, pushing
     * every corner_ and gradient_ entry up by one, and icon_margin at 15 pushes solid_color and
     * the stroke_ entries up by two. So corner_radius is 3 here against 2 in ShapeEditText, and
     * stroke_width is 18 against 16. Reading ShapeTextView's TypedArray with
     * ShapeEditText_stroke_width, 16, would return the solid_color value instead.
     */
    public static final int ShapeTextView_button_icon = 0;
    public static final int ShapeTextView_corner_bottom_end = 1;
    public static final int ShapeTextView_corner_bottom_start = 2;
    public static final int ShapeTextView_corner_radius = 3;
    public static final int ShapeTextView_corner_top_end = 4;
    public static final int ShapeTextView_corner_top_start = 5;
    public static final int ShapeTextView_gradient_center_color = 6;
    public static final int ShapeTextView_gradient_center_x = 7;
    public static final int ShapeTextView_gradient_center_y = 8;
    public static final int ShapeTextView_gradient_end_color = 9;
    public static final int ShapeTextView_gradient_orientation = 10;
    public static final int ShapeTextView_gradient_radius = 11;
    public static final int ShapeTextView_gradient_start_color = 12;
    public static final int ShapeTextView_gradient_type = 13;
    public static final int ShapeTextView_gradient_use_level = 14;
    /**
     * icon_margin sits between gradient_use_level and solid_color because that is where the
     * ShapeTextView array lists it.
     */
    public static final int ShapeTextView_icon_margin = 15;
    public static final int ShapeTextView_solid_color = 16;
    public static final int ShapeTextView_stroke_color = 17;
    public static final int ShapeTextView_stroke_width = 18;
    /**
     * ShapeView begins with a framework attribute, the literal first entry of the ShapeView array,
     * so all its own attributes shift up by one. corner_bottom_end is 1, solid_color is 15 and
     * stroke_width is 17, each one more than in ShapeEditText.
     */
    public static final int ShapeView_android_background = 0;
    public static final int ShapeView_corner_bottom_end = 1;
    public static final int ShapeView_corner_bottom_start = 2;
    public static final int ShapeView_corner_radius = 3;
    public static final int ShapeView_corner_top_end = 4;
    public static final int ShapeView_corner_top_start = 5;
    public static final int ShapeView_gradient_center_color = 6;
    public static final int ShapeView_gradient_center_x = 7;
    public static final int ShapeView_gradient_center_y = 8;
    public static final int ShapeView_gradient_end_color = 9;
    public static final int ShapeView_gradient_orientation = 10;
    public static final int ShapeView_gradient_radius = 11;
    public static final int ShapeView_gradient_start_color = 12;
    public static final int ShapeView_gradient_type = 13;
    public static final int ShapeView_gradient_use_level = 14;
    public static final int ShapeView_solid_color = 15;
    public static final int ShapeView_stroke_color = 16;
    public static final int ShapeView_stroke_width = 17;
    /**
     * ShapedConstraintLayout follows the ShapeEditText numbering, 0 to 16, with no shifted
     * entries.
     */
    public static final int ShapedConstraintLayout_corner_bottom_end = 0;
    public static final int ShapedConstraintLayout_corner_bottom_start = 1;
    public static final int ShapedConstraintLayout_corner_radius = 2;
    public static final int ShapedConstraintLayout_corner_top_end = 3;
    public static final int ShapedConstraintLayout_corner_top_start = 4;
    public static final int ShapedConstraintLayout_gradient_center_color = 5;
    public static final int ShapedConstraintLayout_gradient_center_x = 6;
    public static final int ShapedConstraintLayout_gradient_center_y = 7;
    public static final int ShapedConstraintLayout_gradient_end_color = 8;
    public static final int ShapedConstraintLayout_gradient_orientation = 9;
    public static final int ShapedConstraintLayout_gradient_radius = 10;
    public static final int ShapedConstraintLayout_gradient_start_color = 11;
    public static final int ShapedConstraintLayout_gradient_type = 12;
    public static final int ShapedConstraintLayout_gradient_use_level = 13;
    public static final int ShapedConstraintLayout_solid_color = 14;
    public static final int ShapedConstraintLayout_stroke_color = 15;
    public static final int ShapedConstraintLayout_stroke_width = 16;
    /**
     * ShapedFrameLayout also numbers its seventeen attributes 0 to 16 exactly as ShapeEditText
     * does; for example, stroke_color is 15 in both.
     */
    public static final int ShapedFrameLayout_corner_bottom_end = 0;
    public static final int ShapedFrameLayout_corner_bottom_start = 1;
    public static final int ShapedFrameLayout_corner_radius = 2;
    public static final int ShapedFrameLayout_corner_top_end = 3;
    public static final int ShapedFrameLayout_corner_top_start = 4;
    public static final int ShapedFrameLayout_gradient_center_color = 5;
    public static final int ShapedFrameLayout_gradient_center_x = 6;
    public static final int ShapedFrameLayout_gradient_center_y = 7;
    public static final int ShapedFrameLayout_gradient_end_color = 8;
    public static final int ShapedFrameLayout_gradient_orientation = 9;
    public static final int ShapedFrameLayout_gradient_radius = 10;
    public static final int ShapedFrameLayout_gradient_start_color = 11;
    public static final int ShapedFrameLayout_gradient_type = 12;
    public static final int ShapedFrameLayout_gradient_use_level = 13;
    public static final int ShapedFrameLayout_solid_color = 14;
    public static final int ShapedFrameLayout_stroke_color = 15;
    public static final int ShapedFrameLayout_stroke_width = 16;
    /**
     * The seven ShimmerLayout constants run 0 to 6 in array order, from shimmer_angle to
     * shimmer_reverse_animation.
     */
    public static final int ShimmerLayout_shimmer_angle = 0;
    public static final int ShimmerLayout_shimmer_animation_duration = 1;
    public static final int ShimmerLayout_shimmer_auto_start = 2;
    public static final int ShimmerLayout_shimmer_color = 3;
    public static final int ShimmerLayout_shimmer_gradient_center_color_width = 4;
    public static final int ShimmerLayout_shimmer_mask_width = 5;
    public static final int ShimmerLayout_shimmer_reverse_animation = 6;
    /**
     * TagGroup's nineteen constants run 0 to 18 in the order of the TagGroup array, which follows
     * the atg_ fields of R$attr; atg_textSize, for instance, is 16.
     */
    public static final int TagGroup_atg_backgroundColor = 0;
    public static final int TagGroup_atg_borderColor = 1;
    public static final int TagGroup_atg_borderStrokeWidth = 2;
    public static final int TagGroup_atg_checkedBackgroundColor = 3;
    public static final int TagGroup_atg_checkedBorderColor = 4;
    public static final int TagGroup_atg_checkedMarkerColor = 5;
    public static final int TagGroup_atg_checkedTextColor = 6;
    public static final int TagGroup_atg_dashBorderColor = 7;
    public static final int TagGroup_atg_horizontalPadding = 8;
    public static final int TagGroup_atg_horizontalSpacing = 9;
    public static final int TagGroup_atg_inputHint = 10;
    public static final int TagGroup_atg_inputHintColor = 11;
    public static final int TagGroup_atg_inputTextColor = 12;
    public static final int TagGroup_atg_isAppendMode = 13;
    public static final int TagGroup_atg_pressedBackgroundColor = 14;
    public static final int TagGroup_atg_textColor = 15;
    public static final int TagGroup_atg_textSize = 16;
    public static final int TagGroup_atg_verticalPadding = 17;
    public static final int TagGroup_atg_verticalSpacing = 18;
    /**
     * The four Themes constants index the Themes array. Only position 3, Themes_tagGroupStyle,
     * points at a field of R$attr; 0 to 2 index the literal values at the start of that array.
     */
    public static final int Themes_arcProgressStyle = 0;
    public static final int Themes_circleProgressStyle = 1;
    public static final int Themes_donutProgressStyle = 2;
    public static final int Themes_tagGroupStyle = 3;
    /**
     * Each array entry is an R$attr identifier taken by reference, so a value changed in R$attr
     * carries into every array that lists it. The array order, not the identifier, fixes the index
     * constant.
     */
    public static final int[] BlockiesIdenticon = {R$attr.address, R$attr.radius};
    /**
     * Entries ascend by value from animAlphaStart to maxCollapsedLines, and the
     * ExpandableTextView_ constants above follow this same order.
     */
    public static final int[] ExpandableTextView = {R$attr.animAlphaStart, R$attr.animDuration, R$attr.collapseIndicator, R$attr.expandCollapseToggleId, R$attr.expandIndicator, R$attr.expandToggleOnTextClick, R$attr.expandToggleType, R$attr.expandableTextId, R$attr.maxCollapsedLines};
    /**
     * Seventeen entries, in the order corners, gradients, solid color, then stroke, matching
     * ShapeEditText_ positions 0 to 16.
     */
    public static final int[] ShapeEditText = {R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width};
    /**
     * The same seventeen references in the same order as ShapeEditText, held in a separate array
     * object.
     */
    public static final int[] ShapeFlexLayout = {R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width};
    /**
     * Again the ShapeEditText list, indexed by the ShapeLinearLayout_ constants.
     */
    public static final int[] ShapeLinearLayout = {R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width};
    /**
     * Again the ShapeEditText list, read with the ShapeRelativeLayout_ constants.
     */
    public static final int[] ShapeRelativeLayout = {R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width};
    /**
     * Nineteen entries: button_icon comes before the corners and icon_margin after
     * gradient_use_level, the two insertions that shift the ShapeTextView_ constants.
     */
    public static final int[] ShapeTextView = {R$attr.button_icon, R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.icon_margin, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width};
    /**
     * Eighteen entries. The first is written as a literal rather than an R$attr field and is the
     * one ShapeView_android_background names; with the smallest value of the eighteen, it comes
     * ahead of the package's own attributes.
     */
    public static final int[] ShapeView = {16842964, R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width};
    /**
     * The ShapeEditText list once more, indexed by the ShapedConstraintLayout_ constants.
     */
    public static final int[] ShapedConstraintLayout = {R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width};
    /**
     * The ShapeEditText list once more, indexed by the ShapedFrameLayout_ constants.
     */
    public static final int[] ShapedFrameLayout = {R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width};
    /**
     * Seven shimmer entries in the order of the ShimmerLayout_ constants, 0 to 6.
     */
    public static final int[] ShimmerLayout = {R$attr.shimmer_angle, R$attr.shimmer_animation_duration, R$attr.shimmer_auto_start, R$attr.shimmer_color, R$attr.shimmer_gradient_center_color_width, R$attr.shimmer_mask_width, R$attr.shimmer_reverse_animation};
    /**
     * Nineteen atg_ entries, position for position with the TagGroup_ constants.
     */
    public static final int[] TagGroup = {R$attr.atg_backgroundColor, R$attr.atg_borderColor, R$attr.atg_borderStrokeWidth, R$attr.atg_checkedBackgroundColor, R$attr.atg_checkedBorderColor, R$attr.atg_checkedMarkerColor, R$attr.atg_checkedTextColor, R$attr.atg_dashBorderColor, R$attr.atg_horizontalPadding, R$attr.atg_horizontalSpacing, R$attr.atg_inputHint, R$attr.atg_inputHintColor, R$attr.atg_inputTextColor, R$attr.atg_isAppendMode, R$attr.atg_pressedBackgroundColor, R$attr.atg_textColor, R$attr.atg_textSize, R$attr.atg_verticalPadding, R$attr.atg_verticalSpacing};
    /**
     * Three literal identifiers not declared in R$attr fill positions 0 to 2, named by
     * Themes_arcProgressStyle, Themes_circleProgressStyle and Themes_donutProgressStyle, and
     * R$attr.tagGroupStyle fills position 3. Replacing a literal with another number changes which
     * attribute those three constants read.
     */
    public static final int[] Themes = {2130968639, 2130968852, 2130969047, R$attr.tagGroupStyle};
}
