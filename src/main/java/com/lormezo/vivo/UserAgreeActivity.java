/*
 * Inflates the user agreement layout through its view binding and makes the binding's root the
 * content view. A tap on the close image finishes the screen, and nothing else is kept.
 */
package com.lormezo.vivo;

import android.app.Activity;
import android.os.Bundle;

import com.lormezo.vampiresurvivors.databinding.ActivityUserAgreeBinding;

/**
 * Shows the user agreement: a title and the text. The close image finishes it.
 */
public class UserAgreeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserAgreeBinding binding = ActivityUserAgreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivUserAgreeDelete.setOnClickListener(v -> finish());
    }
}
