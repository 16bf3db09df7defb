/*
 * Shows short toasts through SdkGlobals.mContext, so init must run first; getUnifyUiConfig ignores
 * its context and returns a default config.
 */
package sdk.common.base.util

import android.content.Context
import android.widget.Toast
import app.quicklogin.SdkGlobals
import com.netease.nis.quicklogin.UnifyUiConfig

object ToastUtils {
    fun showToast(text: String) {
        Toast.makeText(SdkGlobals.mContext, text, Toast.LENGTH_SHORT).show()
    }

    fun getUnifyUiConfig(context: Context) = UnifyUiConfig()
}
