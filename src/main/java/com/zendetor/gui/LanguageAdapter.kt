/*
 * Lists languages in a RecyclerView and shows a status icon only on the row equal to
 * ParticleNetwork.language. A row click goes to onItemClick, which sets the global language and
 * redraws every row so the icon moves.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.base.LanguageEnum
import com.zendetor.base.ParticleNetwork

class LanguageAdapter : RecyclerView.Adapter<LanguageViewHolder>() {

    var owner: LanguageActivityHolder? = null

    /**
     * Stored as Any, but onBindViewHolder casts each item to LanguageEnum, so any other element
     * type throws on bind.
     */
    var languages = mutableListOf<Any>()

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, index: Int) {
        val language = languages[index] as LanguageEnum
        if (language == ParticleNetwork.language) {
            holder.selectStatusIcon.visibility = View.VISIBLE
        } else {
            // Both branches set visibility because holders are recycled; a reused row would
            // otherwise keep the icon from its previous item.
            holder.selectStatusIcon.visibility = View.GONE
        }

        holder.languageText.text = language.value

        holder.itemView.setOnClickListener { view -> onItemClick(this, language, index, view) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): LanguageViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.pn_item_language, viewGroup, false)
        return LanguageViewHolder(itemView)
    }

    companion object {

        fun onItemClick(adapter: LanguageAdapter, language: LanguageEnum, index: Int, view: View) {
            // Nothing happens while owner is null, so the owner must be assigned before clicks
            // take effect.
            adapter.owner?.apply {
                ParticleNetwork.setLanguage(language, true)
                // A full refresh is needed because both the old and new selected rows change.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
