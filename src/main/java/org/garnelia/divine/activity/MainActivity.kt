/*
 * Hosts the bottom navigation. Each selected item puts a fresh fragment into frame_container and
 * uses the item's label as the screen title. Any item id without its own branch falls back to
 * HomeFragment.
 */
package org.garnelia.divine.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.garnelia.divine.R
import org.garnelia.divine.databinding.ActivityMainBinding
import org.garnelia.divine.fragment.AaratiFragment
import org.garnelia.divine.fragment.DivineBookFragment
import org.garnelia.divine.fragment.HomeFragment
import org.garnelia.divine.fragment.MenuFragment
import org.garnelia.divine.fragment.RadioFragment

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.activityInc.toolbar)

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            title = item.title
            show(
                when (item.itemId) {
                    R.id.nav_radio -> RadioFragment()
                    R.id.nav_aarati -> AaratiFragment()
                    R.id.nav_book -> DivineBookFragment()
                    R.id.nav_menu -> MenuFragment()
                    else -> HomeFragment()
                }
            )
            // Returning true marks the tapped item as selected in the bar.
            true
        }
        // Only on a first creation. After recreation the fragment manager restores the fragment
        // already shown, and adding Home here would replace it.
        if (savedInstanceState == null) {
            show(HomeFragment())
        }
    }

    private fun show(fragment: Fragment) {
        // replace removes the fragment currently in the container. A new instance is built on each
        // selection, so reselecting a tab starts that screen from scratch.
        supportFragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit()
    }
}
