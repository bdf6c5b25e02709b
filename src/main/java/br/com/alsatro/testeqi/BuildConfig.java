package br.com.alsatro.testeqi;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
