/*
 * Declares TextCheckerListener, which has a GIF call taking a URL and a nullable Boolean repeat
 * flag, plus map and background callbacks that take no arguments.
 */
package com.lorveza.bot.MyListeners;

public class POC_Listeners {


    public interface TextCheckerListener
    {
        void animateGif(String url,Boolean repeat);
        void map();
        void demoMap();
        void blueBackground();
        void greenBackground();
        void redBackground();
        void mainBackground();
    }


}
