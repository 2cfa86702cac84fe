package com.nptcare.patient;

import android.app.Activity;

public class MainActivity extends Activity {
}
