package com.ml512.common;

public final class R {
    public static final class attr {
        public static final int borderColor = 2130968743;
        public static final int borderWidth = 2130968746;
        public static final int bottomLeftRadius = 2130968751;
        public static final int bottomRightRadius = 2130968753;
        public static final int circleWidth = 2130968878;
        public static final int civ_border_color = 2130968885;
        public static final int civ_border_overlay = 2130968886;
        public static final int civ_border_width = 2130968887;
        public static final int civ_circle_background_color = 2130968888;
        public static final int clickable = 2130968892;
        public static final int cornesRadius = 2130969032;
        public static final int firstColor = 2130969191;
        public static final int gradientAngle = 2130969248;
        public static final int gradientCenterColor = 2130969249;
        public static final int gradientEndColor = 2130969250;
        public static final int gradientOrientation = 2130969251;
        public static final int gradientRadius = 2130969252;
        public static final int gradientStartColor = 2130969253;
        public static final int gradientType = 2130969254;
        public static final int gradientUseLevel = 2130969255;
        public static final int hideText = 2130969272;
        public static final int progress = 2130969751;
        public static final int progress_textColor = 2130969754;
        public static final int radian = 2130969772;
        public static final int round_Color = 2130969801;
        public static final int round_ProgressColor = 2130969802;
        public static final int round_Width = 2130969803;
        public static final int round_max = 2130969804;
        public static final int secondColor = 2130969820;
        public static final int shapeType = 2130969839;
        public static final int solidColor = 2130969870;
        public static final int speed = 2130969873;
        public static final int starCount = 2130969948;
        public static final int starEmpty = 2130969949;
        public static final int starFill = 2130969950;
        public static final int starHalf = 2130969951;
        public static final int starImageSize = 2130969952;
        public static final int starPadding = 2130969953;
        public static final int starStep = 2130969954;
        public static final int stepSize = 2130969975;
        public static final int sticker_round_style = 2130969976;
        public static final int strokeDashGap = 2130969978;
        public static final int strokeDashWidth = 2130969979;
        public static final int stroke_Color = 2130969981;
        public static final int stroke_Width = 2130969982;
        public static final int textColor = 2130970089;
        public static final int textSize = 2130970107;
        public static final int text_IsDisplayable = 2130970109;
        public static final int text_Size = 2130970110;
        public static final int topLeftRadius = 2130970169;
        public static final int topRightRadius = 2130970170;
        public static final int touchSolidColor = 2130970174;
        public static final int type = 2130970201;
        public static final int waveColor = 2130970220;
        public static final int waveHeight = 2130970222;
        public static final int waveradius = 2130970229;

        private attr() {
        }
    }

    public static final class id {
        public static final int BL_TR = 2131296257;
        public static final int BOTTOM_TOP = 2131296260;
        public static final int BR_TL = 2131296261;
        public static final int FILL = 2131296267;
        public static final int Full = 2131296271;
        public static final int Half = 2131296272;
        public static final int LEFT_RIGHT = 2131296273;
        public static final int LINE = 2131296274;
        public static final int LINEAR_GRADIENT = 2131296275;
        public static final int OVAL = 2131296279;
        public static final int RIGHT_LEFT = 2131296280;
        public static final int RING = 2131296281;
        public static final int STROKE = 2131296286;
        public static final int TL_BR = 2131296289;
        public static final int TOP_BOTTOM = 2131296290;
        public static final int TR_BL = 2131296293;
        public static final int circle = 2131296511;
        public static final int linear = 2131297062;
        public static final int radial = 2131297426;
        public static final int round = 2131297530;
        public static final int sweep = 2131297747;

        private id() {
        }
    }

    public static final class string {
        public static final int common_text_current_version = 2131821054;
        public static final int common_text_error_connect_network = 2131821057;
        public static final int common_text_error_http_exception = 2131821058;
        public static final int common_text_error_parse = 2131821059;
        public static final int common_text_error_timeout = 2131821060;
        public static final int common_text_error_unknow = 2131821061;
        public static final int common_text_logout = 2131821065;
        public static final int common_text_new_version = 2131821069;

        private string() {
        }
    }

    public static final class styleable {
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int CircleImageView_civ_circle_background_color = 3;
        public static final int CustomProgressBar_circleWidth = 0;
        public static final int CustomProgressBar_firstColor = 1;
        public static final int CustomProgressBar_secondColor = 2;
        public static final int CustomProgressBar_speed = 3;
        public static final int RatingBar_clickable = 0;
        public static final int RatingBar_starCount = 1;
        public static final int RatingBar_starEmpty = 2;
        public static final int RatingBar_starFill = 3;
        public static final int RatingBar_starHalf = 4;
        public static final int RatingBar_starImageSize = 5;
        public static final int RatingBar_starPadding = 6;
        public static final int RatingBar_starStep = 7;
        public static final int RatingBar_stepSize = 8;
        public static final int RoundImageView_radian = 0;
        public static final int RoundImageView_type = 1;
        public static final int RoundProgress_progress_textColor = 0;
        public static final int RoundProgress_round_Color = 1;
        public static final int RoundProgress_round_ProgressColor = 2;
        public static final int RoundProgress_round_Width = 3;
        public static final int RoundProgress_round_max = 4;
        public static final int RoundProgress_sticker_round_style = 5;
        public static final int RoundProgress_text_IsDisplayable = 6;
        public static final int RoundProgress_text_Size = 7;
        public static final int ShapeConstraintLayout_bottomLeftRadius = 0;
        public static final int ShapeConstraintLayout_bottomRightRadius = 1;
        public static final int ShapeConstraintLayout_cornesRadius = 2;
        public static final int ShapeConstraintLayout_gradientAngle = 3;
        public static final int ShapeConstraintLayout_gradientCenterColor = 4;
        public static final int ShapeConstraintLayout_gradientEndColor = 5;
        public static final int ShapeConstraintLayout_gradientOrientation = 6;
        public static final int ShapeConstraintLayout_gradientRadius = 7;
        public static final int ShapeConstraintLayout_gradientStartColor = 8;
        public static final int ShapeConstraintLayout_gradientType = 9;
        public static final int ShapeConstraintLayout_gradientUseLevel = 10;
        public static final int ShapeConstraintLayout_shapeType = 11;
        public static final int ShapeConstraintLayout_solidColor = 12;
        public static final int ShapeConstraintLayout_strokeDashGap = 13;
        public static final int ShapeConstraintLayout_strokeDashWidth = 14;
        public static final int ShapeConstraintLayout_stroke_Color = 15;
        public static final int ShapeConstraintLayout_stroke_Width = 16;
        public static final int ShapeConstraintLayout_topLeftRadius = 17;
        public static final int ShapeConstraintLayout_topRightRadius = 18;
        public static final int ShapeConstraintLayout_touchSolidColor = 19;
        public static final int ShapeEditText_bottomLeftRadius = 0;
        public static final int ShapeEditText_bottomRightRadius = 1;
        public static final int ShapeEditText_cornesRadius = 2;
        public static final int ShapeEditText_gradientAngle = 3;
        public static final int ShapeEditText_gradientCenterColor = 4;
        public static final int ShapeEditText_gradientEndColor = 5;
        public static final int ShapeEditText_gradientOrientation = 6;
        public static final int ShapeEditText_gradientRadius = 7;
        public static final int ShapeEditText_gradientStartColor = 8;
        public static final int ShapeEditText_gradientType = 9;
        public static final int ShapeEditText_gradientUseLevel = 10;
        public static final int ShapeEditText_shapeType = 11;
        public static final int ShapeEditText_solidColor = 12;
        public static final int ShapeEditText_strokeDashGap = 13;
        public static final int ShapeEditText_strokeDashWidth = 14;
        public static final int ShapeEditText_stroke_Color = 15;
        public static final int ShapeEditText_stroke_Width = 16;
        public static final int ShapeEditText_topLeftRadius = 17;
        public static final int ShapeEditText_topRightRadius = 18;
        public static final int ShapeEditText_touchSolidColor = 19;
        public static final int ShapeLinearLayout_bottomLeftRadius = 0;
        public static final int ShapeLinearLayout_bottomRightRadius = 1;
        public static final int ShapeLinearLayout_cornesRadius = 2;
        public static final int ShapeLinearLayout_gradientAngle = 3;
        public static final int ShapeLinearLayout_gradientCenterColor = 4;
        public static final int ShapeLinearLayout_gradientEndColor = 5;
        public static final int ShapeLinearLayout_gradientOrientation = 6;
        public static final int ShapeLinearLayout_gradientRadius = 7;
        public static final int ShapeLinearLayout_gradientStartColor = 8;
        public static final int ShapeLinearLayout_gradientType = 9;
        public static final int ShapeLinearLayout_gradientUseLevel = 10;
        public static final int ShapeLinearLayout_shapeType = 11;
        public static final int ShapeLinearLayout_solidColor = 12;
        public static final int ShapeLinearLayout_strokeDashGap = 13;
        public static final int ShapeLinearLayout_strokeDashWidth = 14;
        public static final int ShapeLinearLayout_stroke_Color = 15;
        public static final int ShapeLinearLayout_stroke_Width = 16;
        public static final int ShapeLinearLayout_topLeftRadius = 17;
        public static final int ShapeLinearLayout_topRightRadius = 18;
        public static final int ShapeLinearLayout_touchSolidColor = 19;
        public static final int ShapeRelativeLayout_bottomLeftRadius = 0;
        public static final int ShapeRelativeLayout_bottomRightRadius = 1;
        public static final int ShapeRelativeLayout_cornesRadius = 2;
        public static final int ShapeRelativeLayout_gradientAngle = 3;
        public static final int ShapeRelativeLayout_gradientCenterColor = 4;
        public static final int ShapeRelativeLayout_gradientEndColor = 5;
        public static final int ShapeRelativeLayout_gradientOrientation = 6;
        public static final int ShapeRelativeLayout_gradientRadius = 7;
        public static final int ShapeRelativeLayout_gradientStartColor = 8;
        public static final int ShapeRelativeLayout_gradientType = 9;
        public static final int ShapeRelativeLayout_gradientUseLevel = 10;
        public static final int ShapeRelativeLayout_shapeType = 11;
        public static final int ShapeRelativeLayout_solidColor = 12;
        public static final int ShapeRelativeLayout_strokeDashGap = 13;
        public static final int ShapeRelativeLayout_strokeDashWidth = 14;
        public static final int ShapeRelativeLayout_stroke_Color = 15;
        public static final int ShapeRelativeLayout_stroke_Width = 16;
        public static final int ShapeRelativeLayout_topLeftRadius = 17;
        public static final int ShapeRelativeLayout_topRightRadius = 18;
        public static final int ShapeRelativeLayout_touchSolidColor = 19;
        public static final int ShapeTextView_bottomLeftRadius = 0;
        public static final int ShapeTextView_bottomRightRadius = 1;
        public static final int ShapeTextView_cornesRadius = 2;
        public static final int ShapeTextView_gradientAngle = 3;
        public static final int ShapeTextView_gradientCenterColor = 4;
        public static final int ShapeTextView_gradientEndColor = 5;
        public static final int ShapeTextView_gradientOrientation = 6;
        public static final int ShapeTextView_gradientRadius = 7;
        public static final int ShapeTextView_gradientStartColor = 8;
        public static final int ShapeTextView_gradientType = 9;
        public static final int ShapeTextView_gradientUseLevel = 10;
        public static final int ShapeTextView_shapeType = 11;
        public static final int ShapeTextView_solidColor = 12;
        public static final int ShapeTextView_strokeDashGap = 13;
        public static final int ShapeTextView_strokeDashWidth = 14;
        public static final int ShapeTextView_stroke_Color = 15;
        public static final int ShapeTextView_stroke_Width = 16;
        public static final int ShapeTextView_topLeftRadius = 17;
        public static final int ShapeTextView_topRightRadius = 18;
        public static final int ShapeTextView_touchSolidColor = 19;
        public static final int ShapeView_bottomLeftRadius = 0;
        public static final int ShapeView_bottomRightRadius = 1;
        public static final int ShapeView_cornesRadius = 2;
        public static final int ShapeView_gradientAngle = 3;
        public static final int ShapeView_gradientCenterColor = 4;
        public static final int ShapeView_gradientEndColor = 5;
        public static final int ShapeView_gradientOrientation = 6;
        public static final int ShapeView_gradientRadius = 7;
        public static final int ShapeView_gradientStartColor = 8;
        public static final int ShapeView_gradientType = 9;
        public static final int ShapeView_gradientUseLevel = 10;
        public static final int ShapeView_shapeType = 11;
        public static final int ShapeView_solidColor = 12;
        public static final int ShapeView_strokeDashGap = 13;
        public static final int ShapeView_strokeDashWidth = 14;
        public static final int ShapeView_stroke_Color = 15;
        public static final int ShapeView_stroke_Width = 16;
        public static final int ShapeView_topLeftRadius = 17;
        public static final int ShapeView_topRightRadius = 18;
        public static final int ShapeView_touchSolidColor = 19;
        public static final int[] CircleImageView = new int[]{2130968885, 2130968886, 2130968887, 2130968888};
        public static final int[] CustomProgressBar = new int[]{2130968878, 2130969191, 2130969820, 2130969873};
        public static final int[] RatingBar = new int[]{2130968892, 2130969948, 2130969949, 2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969975};
        public static final int[] RoundImageView = new int[]{2130969772, 2130970201};
        public static final int[] RoundProgress = new int[]{2130969754, 2130969801, 2130969802, 2130969803, 2130969804, 2130969976, 2130970109, 2130970110};
        public static final int[] Shape;
        public static final int[] ShapeConstraintLayout = new int[]{2130968751, 2130968753, 2130969032, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969839, 2130969870, 2130969978, 2130969979, 2130969981, 2130969982, 2130970169, 2130970170, 2130970174};
        public static final int[] ShapeEditText = new int[]{2130968751, 2130968753, 2130969032, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969839, 2130969870, 2130969978, 2130969979, 2130969981, 2130969982, 2130970169, 2130970170, 2130970174};
        public static final int[] ShapeLinearLayout = new int[]{2130968751, 2130968753, 2130969032, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969839, 2130969870, 2130969978, 2130969979, 2130969981, 2130969982, 2130970169, 2130970170, 2130970174};
        public static final int[] ShapeRelativeLayout = new int[]{2130968751, 2130968753, 2130969032, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969839, 2130969870, 2130969978, 2130969979, 2130969981, 2130969982, 2130970169, 2130970170, 2130970174};
        public static final int[] ShapeTextView = new int[]{2130968751, 2130968753, 2130969032, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969839, 2130969870, 2130969978, 2130969979, 2130969981, 2130969982, 2130970169, 2130970170, 2130970174};
        public static final int[] ShapeView = new int[]{2130968751, 2130968753, 2130969032, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969839, 2130969870, 2130969978, 2130969979, 2130969981, 2130969982, 2130970169, 2130970170, 2130970174};
        public static final int[] WaveProgressView = new int[]{2130968743, 2130968746, 2130969272, 2130969751, 2130970089, 2130970107, 2130970220, 2130970222, 2130970229};

        private styleable() {
        }

        static {
            Shape = new int[0];
        }
    }

    public static final class xml {
        public static final int file_paths = 2132017154;
        public static final int network_security_config = 2132017157;

        private xml() {
        }
    }
}
