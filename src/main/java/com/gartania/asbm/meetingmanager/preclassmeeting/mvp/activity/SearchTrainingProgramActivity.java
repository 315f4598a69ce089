/*
 * Shows the training-program search layout and nothing more; it keeps no state and wires no views
 * or listeners.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gartania.asbm.R;

/**
 * 培训方案查询
 */
public class SearchTrainingProgramActivity extends AppCompatActivity {



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_training_program);
    }
}
