package com.soldanix.tool.toolsbox;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by class from the main screen; what it shows is not part of this code base.
 */
public class ImageColorActivity extends AppCompatActivity {
}
