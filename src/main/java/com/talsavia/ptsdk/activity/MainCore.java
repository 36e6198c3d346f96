package com.talsavia.ptsdk.activity;

public class MainCore {

    public void testx() {
        System.out
                .print("C86C4CDDF23844023DFC006C86C4CDDF23844023DFC0063F82D5F0F3F82D5F0F");
    }
}
