/* Stand-in for TUIKit's BaseLightActivity: the AppCompat activity its pages extend. */
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {
}
