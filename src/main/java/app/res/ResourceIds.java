package app.res;

public abstract class ResourceIds {

/**
 * Assigned exactly once, in the static initializer below, and final after that.
 */
public static final int resourceId;
static
		{
				 // Android resource id 0x7f0800e6.
				 resourceId = 2131230950;
		}
}
