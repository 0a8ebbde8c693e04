// TEMPORARY: stands for src/main/java/.../IslamicCallerScreenActivity.java (the main screen the
// end-of-call buttons open) until the start branch brings the real one in.
package com.sellerex.wallpaper.callerscreen.colorthemesapp;

import androidx.appcompat.app.AppCompatActivity;

public final class IslamicCallerScreenActivity extends AppCompatActivity {
}
