package androidx.recyclerview;

@SuppressWarnings("all")
public final class R {
  private R() {
  }

  public static final class dimen {
    private dimen() {
    }

    public static int fastscroll_default_thickness = 0x7F060092;

    public static int fastscroll_margin = 0x7F060093;

    public static int fastscroll_minimum_range = 0x7F060094;

    public static int item_touch_helper_max_drag_scroll_per_frame = 0x7F06009C;

    public static int item_touch_helper_swipe_escape_max_velocity = 0x7F06009D;

    public static int item_touch_helper_swipe_escape_velocity = 0x7F06009E;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] RecyclerView = { 0x010100c4, 0x010100eb, 0x010100f1, 0x7F030210, 0x7F030211, 0x7F030212, 0x7F030213, 0x7F030214, 0x7F0302CC, 0x7F03041A, 0x7F030462, 0x7F030471 };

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
  }

  public static final class id {
    private id() {
    }

    public static int item_touch_helper_previous_elevation = 0x7F090133;
  }

  public static final class attr {
    private attr() {
    }

    public static int fastScrollEnabled = 0x7F030210;

    public static int fastScrollHorizontalThumbDrawable = 0x7F030211;

    public static int fastScrollHorizontalTrackDrawable = 0x7F030212;

    public static int fastScrollVerticalThumbDrawable = 0x7F030213;

    public static int fastScrollVerticalTrackDrawable = 0x7F030214;

    public static int layoutManager = 0x7F0302CC;

    public static int recyclerViewStyle = 0x7F030413;

    public static int reverseLayout = 0x7F03041A;

    public static int spanCount = 0x7F030462;

    public static int stackFromEnd = 0x7F030471;
  }
}
