// Stand-in for the maker's stark.common.basic.utils.IntentUtil.
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    /** Offers the text to other apps through the system's send chooser. */
    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, null));
    }
}
