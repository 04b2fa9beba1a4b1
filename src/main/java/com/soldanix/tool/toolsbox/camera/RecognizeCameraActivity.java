package com.soldanix.tool.toolsbox.camera;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by class from the main screen; what it shows is not part of this code base.
 */
public class RecognizeCameraActivity extends AppCompatActivity {
}
