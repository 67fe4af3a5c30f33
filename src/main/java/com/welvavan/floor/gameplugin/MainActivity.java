/*
 * Hands off to another installed package's home activity, with extras asking it to open a parallel
 * game manager titled with this app's name, then closes; if that package has no launch intent,
 * shows a not-installed toast instead.
 */
package com.welvavan.floor.gameplugin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class MainActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        redirectToHlxToolsGameMgr();
    }

    private void redirectToHlxToolsGameMgr()
    {
        // A null result, meaning the package is missing or has no launcher entry, selects the
        // toast branch.
        Intent it = getPackageManager().getLaunchIntentForPackage("com.huati");
        if(it != null){
            it.putExtra("nextintent", "ParallelGameMgrActivity");
            it.putExtra("title", getResources().getString(R.string.app_name));
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it.setComponent(new ComponentName("com.huati", "com.welvavan.ui.home.HomeActivity"));
            startActivity(it);
            // Finishing happens only after a successful hand-off; on failure this activity stays
            // open.
            finish();
        } else {
            Toast.makeText(MainActivity.this, getResources().getString(R.string.tools_not_install), Toast.LENGTH_LONG).show();
        }
    }
}
