package com.elrarix.sherbetplains;

import android.os.Bundle;
import android.view.SurfaceView;

import com.badlogic.gdx.backends.android.e;

import tv.ouya.console.api.OuyaController;

public class OuyaLauncher extends com.badlogic.gdx.backends.android.a_2 implements GameHost
{
	private q game;
	private u platform;
	
	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		//Initialize OUYA controller system
		OuyaController.init(this);
		OuyaController.startOfFrame();
        // Static flag, set before the game object is built.
        MainGame.onConsole = true;
		
		//Create platform
		platform = new u();
		
		//Create game
		game = new q();

        e cfg = new e();
		cfg.k = true;
		cfg.l = true;
		
		//Boot libgdx and the game
		MainGame launcher = new MainGame(platform,game);
        // Host is assigned before the boot call below receives the launcher.
        launcher.host = this;
		a(launcher, cfg);
		
		//Force specific resolution
		SurfaceView surface = (SurfaceView)((com.badlogic.gdx.backends.android.i)com.badlogic.gdx.h.b).b;
		// The buffer stays 400x240 whatever the screen size, and Android scales it to the view.
		surface.getHolder().setFixedSize(400, 240);
	}
	
	@Override
	protected void onPause()
	{
	    super.onPause();
	    //show the cursor while paused
	    OuyaController.showCursor(true);
	}
	 
	@Override
	protected void onResume()
	{
	    super.onResume();
	    //hide the cursor while running
        OuyaController.showCursor(false);
	}
        
}
