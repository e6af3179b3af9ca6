package com.example.saleh.awzan_alsh3er;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher: three tabs, help (tab_1_j), weighing a line (tab_2_j) and the meters (tab_3_j).
 * The fragments look their views up through this activity, so the pager keeps all three attached.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final int[] titles = {R.string.tab_help, R.string.tab_weigh, R.string.tab_meters};
        ViewPager pager = findViewById(R.id.container);
        pager.setOffscreenPageLimit(titles.length - 1);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new tab_1_j();
                    case 1:
                        return new tab_2_j();
                    default:
                        return new tab_3_j();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
    }
}
