package tv.dravidor.old;

import android.os.Bundle;

import b.a.a.m;

import tv.dravidor.R;

public class Donate extends m {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static layout only; no donation data is bound here.
        setContentView(R.layout.activity_donate);
    }
}
