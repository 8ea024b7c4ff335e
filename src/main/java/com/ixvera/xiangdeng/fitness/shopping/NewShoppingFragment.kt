/*
 * Shopping screen fragment built on a generated view binding: lazy initialisation applies a top
 * margin to the title, view setup registers the fragment itself as the image's click listener, and
 * onClickEvent picks the branch by the clicked view's id.
 */
package com.ixvera.xiangdeng.fitness.shopping

import android.os.Bundle
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.shopping.databinding.FragmentNewShoppingLayoutBinding

class NewShoppingFragment : BaseFragment<FragmentNewShoppingLayoutBinding>() {

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
        addTopMargin(binding.tvShoppingTitle)
    }

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        binding.ivShoppingImg.setOnClickListener(this)
    }

    override fun onClickEvent(view: View?) {
        // A null view gives a null id through the safe call, which matches no branch.
        when (view?.id) {
            R.id.iv_shopping_img -> {
            }
        }
    }
}
