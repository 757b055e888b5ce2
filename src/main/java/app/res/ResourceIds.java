package app.res;

public abstract class ResourceIds {

    // Android resource id 0x7f0800e6.
    public static final int resourceId = 2131230950;
}
