package androidx.recyclerview;

public final class R
{
    private R() {
    }
    
    public static final class attr
    {
        private attr() {
        }
        
        public static int fastScrollEnabled = 0x7F040220;
        public static int fastScrollHorizontalThumbDrawable = 0x7F040221;
        public static int fastScrollHorizontalTrackDrawable = 0x7F040222;
        public static int fastScrollVerticalThumbDrawable = 0x7F040223;
        public static int fastScrollVerticalTrackDrawable = 0x7F040224;
        public static int layoutManager = 0x7F0402CF;
        public static int recyclerViewStyle = 0x7F040420;
        public static int reverseLayout = 0x7F04042B;
        public static int spanCount = 0x7F040492;
        public static int stackFromEnd = 0x7F0404A1;
    }
    
    public static final class dimen
    {
        public static int fastscroll_default_thickness = 0x7F070122;
        public static int fastscroll_margin = 0x7F070123;
        public static int fastscroll_minimum_range = 0x7F070124;
        public static int item_touch_helper_max_drag_scroll_per_frame = 0x7F070179;
        public static int item_touch_helper_swipe_escape_max_velocity = 0x7F07017A;
        public static int item_touch_helper_swipe_escape_velocity = 0x7F07017B;
        
        private dimen() {
        }
    }
    
    public static final class id
    {
        public static int item_touch_helper_previous_elevation = 0x7F0A0370;
        
        private id() {
        }
    }
    
    public static final class styleable
    {
        private styleable() {
        }
        
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int[] RecyclerView = { 0x10100C4, 0x10100EB, 0x10100F1, 0x7F040220, 0x7F040221, 0x7F040222, 0x7F040223, 0x7F040224, 0x7F0402CF, 0x7F04042B, 0x7F040492, 0x7F0404A1 };
    }
}
