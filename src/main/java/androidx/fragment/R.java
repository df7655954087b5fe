package androidx.fragment;

@SuppressWarnings("all")
public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int fragment_container_view_tag = 0x7F090110;

    public static int special_effects_controller_view_tag = 0x7F090234;

    public static int visible_removing_fragment_view_tag = 0x7F0902DD;
  }

  public static final class anim {
    private anim() {
    }

    public static int fragment_fast_out_extra_slow_in = 0x7F01001C;
  }

  public static final class animator {
    private animator() {
    }

    public static int fragment_close_enter = 0x7F020005;

    public static int fragment_close_exit = 0x7F020006;

    public static int fragment_fade_enter = 0x7F020007;

    public static int fragment_fade_exit = 0x7F020008;

    public static int fragment_open_enter = 0x7F020009;

    public static int fragment_open_exit = 0x7F02000A;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] Fragment = { 0x01010003, 0x010100d0, 0x010100d1 };

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    public static int[] FragmentContainerView = { 0x01010003, 0x010100d1 };

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;
  }
}
