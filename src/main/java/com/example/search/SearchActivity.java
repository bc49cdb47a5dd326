package com.example.search;

import androidx.appcompat.app.AppCompatActivity;

/** The launcher's search screen (its launch parameters: SearchLaunchParams). */
public class SearchActivity extends AppCompatActivity {
}
