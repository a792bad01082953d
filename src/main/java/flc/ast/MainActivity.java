/*
 * Hosts one fragment at a time in flMainContainer, chosen by the three tab labels, and launches
 * the collection and camera screens. The tabs array ties each label to an index: 0 wallpapers, 1
 * avatars, 2 templates. showTab both swaps the fragment and recolors the labels, and the screen
 * starts on tab 0.
 */
package flc.ast;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import flc.ast.activity.CollectionActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MattFragment;

import gyjf.alfdcyj.ooo.R;

/**
 * The launcher: three tabs (wallpapers, avatars, cutout templates) and the ways into the two
 * collections and the template camera.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    /**
     * Ordered to match showTab's index. It is built in initView, so showTab must not run before
     * it.
     */
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvMainWall, mDataBinding.tvMainHead, mDataBinding.tvMainMatt};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.tvMainWallColl.setOnClickListener(this);
        mDataBinding.tvMainHeadColl.setOnClickListener(this);
        mDataBinding.tvMainCamera.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showTab(0);
    }

    private void showTab(int index) {
        // replace drops the current fragment and adds a fresh instance, and commitNow applies it
        // before the loop recolors the tabs. Any index other than 0 or 1 gives MattFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.flMainContainer,
                index == 0 ? new HomeFragment() : index == 1 ? new HeadFragment() : new MattFragment()).commitNow();
        for (int i = 0; i < tabs.length; i++) {
            // For example, showTab(1) paints tvMainHead with the first color and the other two
            // labels with the second.
            tabs[i].setTextColor(i == index ? 0xFF3F51B5 : 0xFF757575);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvMainWall:
                showTab(0);
                break;
            case R.id.tvMainHead:
                showTab(1);
                break;
            case R.id.tvMainMatt:
                showTab(2);
                break;
            case R.id.tvMainWallColl:
            case R.id.tvMainHeadColl:
                // Both collection entries open the same screen. The Wall extra is true only for
                // tvMainWallColl, so tvMainHeadColl makes CollectionActivity show avatars.
                Intent intent = new Intent(mContext, CollectionActivity.class);
                intent.putExtra("Wall", v.getId() == R.id.tvMainWallColl);
                startActivity(intent);
                break;
            case R.id.tvMainCamera:
                startActivity(new Intent(mContext, ShotActivity.class));
                break;
        }
    }
}
