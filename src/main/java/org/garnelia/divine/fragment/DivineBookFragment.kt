/*
 * Shows a list of books fetched as JSON from Constants.DIVINE_BOOK_URL and opens the DivineBook
 * activity for the tapped one. onCreateView builds the binding and wires the RecyclerView to a
 * BookAdapter given bookList. It then calls prepareBookData, which sends one Volley GET each time
 * the view is created. The success listener parses the response's data array into Book objects,
 * refills bookList and notifies the adapter. Both listeners hide the progress bar that
 * onCreateView showed. bookList is the one list used by the adapter, the parser and the click
 * handler, so adapter positions index straight into it.
 */
package org.garnelia.divine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley

import org.json.JSONException
import org.garnelia.divine.activity.DivineBook
import org.garnelia.divine.adapter.BookAdapter
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.databinding.FragmentDivineBookBinding
import org.garnelia.divine.model.Book

class DivineBookFragment : Fragment() {

    private lateinit var _binding: FragmentDivineBookBinding
    private val binding get() = _binding
    private lateinit var bookAdapter: BookAdapter
    private val bookList = ArrayList<Book>()
    private lateinit var recyclerView: RecyclerView
    /** The view's request queue, stopped with the view. */
    private lateinit var requestQueue: RequestQueue

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDivineBookBinding.inflate(inflater, container, false)

        binding.progressBar.visibility = View.VISIBLE

        // context!! throws if the fragment is not attached. The adapter receives bookList, which
        // the response listener later refills before calling notifyDataSetChanged.
        bookAdapter = BookAdapter(context!!, bookList)

        recyclerView =  binding.bookRV

        val mLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = bookAdapter

        bookAdapter.SetOnBookClickListener(object : BookAdapter.BookClickListener {
            override fun handleClick(v: View?, position: Int) {
                val intent = Intent(context, DivineBook::class.java)
                // The click position is used directly as an index into bookList. The book's url
                // and title travel to DivineBook as the BookUrl and BookTitle extras.
                intent.putExtra("BookUrl", bookList[position].url)
                intent.putExtra("BookTitle", bookList[position].title)
                startActivity(intent)
            }
        })

        prepareBookData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // requestQueue is always initialised by this point, because onCreateView calls
        // prepareBookData before returning.
        requestQueue.stop()
    }

    private fun prepareBookData() {
        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.GET, Constants.DIVINE_BOOK_URL, null,
            { response ->
                val dataArray = response.getJSONArray("data")
                // The list outlives a recreated view, so it is filled afresh.
                bookList.clear()
                for (i in 0 until dataArray.length()) {
                    // Each entry is parsed on its own. A missing or mistyped id, title, image or
                    // url field drops only that entry, and the others are still added.
                    try {
                        val jsonObject = dataArray.getJSONObject(i)
                        val id = jsonObject.getInt("id")
                        val title = jsonObject.getString("title")
                        val image = jsonObject.getString("image")
                        val link = jsonObject.getString("url")
                        val book = Book(id, title, image, link)
                        bookList.add(book)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                binding.progressBar.visibility = View.GONE
                bookAdapter.notifyDataSetChanged()
            },
            { error ->
                error.printStackTrace()
                binding.progressBar.visibility = View.GONE
                context?.let { Toast.makeText(it, "Unable to load the books", Toast.LENGTH_LONG).show() }
            })

        // Creates the view's request queue.
        requestQueue = Volley.newRequestQueue(context)
        requestQueue.add(jsonObjectRequest)
    }

}
