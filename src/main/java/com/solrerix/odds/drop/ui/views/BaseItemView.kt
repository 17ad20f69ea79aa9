/*
 * Open SectionedViewHolder base with nothing added; NativeAdView extends it.
 */
package com.solrerix.odds.drop.ui.views

import android.view.View

import com.afollestad.sectionedrecyclerview.SectionedViewHolder

open class BaseItemView(itemView: View) : SectionedViewHolder(itemView)
