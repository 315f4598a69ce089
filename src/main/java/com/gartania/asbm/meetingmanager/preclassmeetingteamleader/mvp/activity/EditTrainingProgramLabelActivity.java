/*
 * Opens a screen that only inflates activity_edit_training_program_label; it keeps no state and
 * handles no input.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gartania.asbm.R;

/**
 * 修改培训计划的标签的页面
 */
public class EditTrainingProgramLabelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_training_program_label);
    }
}
