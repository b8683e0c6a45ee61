/*
 * Home screen that shows a two-column grid of twenty feature tiles plus two rounded banner images,
 * and routes each tap through Router to the matching page. On setup it registers a user observer
 * that asks the view model to refresh user info once per activity instance, then loads local
 * config. The grid's height is fixed from the list size rather than measured. Whenever the stored
 * "agreement" preference is 0, which is also its default, the agreement dialog opens when events
 * are wired.
 */
package com.weltevan.app.aitool.page

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.data.ProductItem
import com.weltevan.app.aitool.data.ProductType
import com.weltevan.app.aitool.data.model.HomeNewViewModel
import com.weltevan.app.aitool.databinding.ActivityMainBinding
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.manager.UserManager
import com.weltevan.app.aitool.utils.Preference
import com.weltevan.app.aitool.utils.UIUtils
import com.weltevan.app.aitool.widget.SettingDialog
import com.weltevan.app.aitool.widget.UserAgreeDialog

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Guards the observer below so that refreshUserInfo runs at most once, even though the
     * observer fires on every later user change.
     */
    private var hasRefreshToken: Boolean = false
    /**
     * Order here is the grid order, two tiles per row. The size also sets the container height in
     * initView. The adapter holds this same list.
     */
    val dataList: MutableList<ProductItem> = mutableListOf(
        ProductItem(
            ProductType.SHORT_VIDEO_CREATION,
            R.mipmap.ic_short_video_creation
        ),
        ProductItem(
            ProductType.NEW_MEDIA_WRITING,
            R.mipmap.ic_new_media_writing
        ),
        ProductItem(
            ProductType.JOB_RESUME,
            R.mipmap.ic_job_resume
        ),
        ProductItem(
            ProductType.NOVEL_CREATION,
            R.mipmap.ic_novel_creation
        ),
        ProductItem(
            ProductType.POETRY_WRITING,
            R.mipmap.ic_poetry_writing
        ),
        ProductItem(
            ProductType.WORK_SUMMARY,
            R.mipmap.ic_work_summary
        ),
        ProductItem(
            ProductType.HOLIDAY_WISHES,
            R.mipmap.ic_holiday_wishes
        ),
        ProductItem(
            ProductType.FILM_REVIEW,
            R.mipmap.ic_film_review
        ),
        ProductItem(
            ProductType.LOVE_LETTER_MASTER,
            R.mipmap.ic_love_letter_master
        ),
        ProductItem(
            ProductType.WECHAT_COPY,
            R.mipmap.ic_wechat_copy
        ),
        ProductItem(
            ProductType.COMPOSITION_WRITING,
            R.mipmap.ic_composition_writing
        ),
        ProductItem(
            ProductType.TRANSLATION_MASTER,
            R.mipmap.ic_translation_master
        ),
        ProductItem(
            ProductType.CODE_PROGRAMMING,
            R.mipmap.ic_code_programming
        ),
        ProductItem(
            ProductType.MASTER_CHEF,
            R.mipmap.ic_master_chef
        ),
        ProductItem(
            ProductType.E_COMMERCE_PRODUCTS,
            R.mipmap.ic_e_commerce_products
        ),
        ProductItem(
            ProductType.PPT_OUTLINE,
            R.mipmap.ic_ppt_outline
        ),
        ProductItem(
            ProductType.WORK_PLAN,
            R.mipmap.ic_work_plan
        ),
        ProductItem(
            ProductType.DIARY,
            R.mipmap.ic_diary
        ),
        ProductItem(
            ProductType.TOURISM_PLANNING,
            R.mipmap.ic_tourism_planning
        ),
        ProductItem(
            ProductType.TOURISM_STRATEGY,
            R.mipmap.ic_tourism_strategy
        )
    )
    private val viewModel: HomeNewViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.activity_main;
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadLocalConfig()
        dataBinding.chat.setImageDrawable(
            UIUtils.getRoundDrawable(
                resources,
                R.mipmap.ic_ai_chat, UIUtils.dpToPx(this, 15f).toFloat()
            )
        )
        dataBinding.painting.setImageDrawable(
            UIUtils.getRoundDrawable(
                resources,
                R.mipmap.ic_ai_painting, UIUtils.dpToPx(this, 15f).toFloat()
            )
        )


        // Two columns. The height formula and the decoration's spanCount both assume this value.
        dataBinding.container.layoutManager = GridLayoutManager(this, 2)
        dataBinding.container.adapter =
            MyAdapter(dataList, resources, UIUtils.dpToPx(this, 15f).toFloat());// 设置适配器
        val spacing = UIUtils.dpToPx(this@MainActivity, 15f)
        // For an even count this is rows × (tile + bottom gap) + the first row's top gap, which
        // matches the decoration. At 3x density 15dp is 45px and 135dp is 405px, so (45 + 405) ×
        // 20 / 2 + 45 = 4545px. The multiply happens before the integer divide.
        dataBinding.container.layoutParams.height =
            ((spacing + UIUtils.dpToPx(this, 135f)) * dataList.size / 2) + spacing
        // includeEdge = true also puts the 15dp gap on the outer left and right edges and above
        // the first row.
        dataBinding.container.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                UIUtils.dpToPx(this@MainActivity, 15f), true
            )
        )


    }

    private fun loadLocalConfig() {
        // The observer is bound to this activity's lifecycle. Only the first non-null user
        // triggers a refresh.
        UserManager.userLiveData.observe(this) { user ->
            // 用户信息变更时触发
           if (!hasRefreshToken && user != null) {
                hasRefreshToken = true
               viewModel.refreshUserInfo()
            }
        }
        viewModel.loadLocalConfig()
    }


    override fun initEvent() {
        super.initEvent()
        dataBinding.painting.setOnClickListener {
            Router.launchPaintingpage(this);
        }
        dataBinding.chat.setOnClickListener {
            Router.launchChatpage(this);
        }
        dataBinding.setting.setOnClickListener {
            SettingDialog(this).show()
        }
        // The lambda resets the stored flag to 0 and closes the activity, so the check below shows
        // the dialog again on the next start.
        dataBinding.tips.setOnClickListener {
            UserAgreeDialog(this) {
                Preference.save("agreement", 0)
                finish()
            }.show()
        }

        // getInt defaults to 0, so a missing key also opens the dialog. Its lambda only finishes
        // the activity.
        if (Preference.getInt("agreement", 0) == 0) {
            UserAgreeDialog(this) {
                finish()
            }.show()
        }
    }

    /**
     * Binds each ProductItem to a bare ImageView and launches the AI page for that item's type
     * when tapped.
     */
    class MyAdapter(
        private val data: MutableList<ProductItem>,
        val resources: Resources,
        val radius: Float
    ) : RecyclerView.Adapter<MyAdapter.ProductHolder>() {

        // 创建 ViewHolder
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
            // The view is built in code with no layout file. Its 135dp height must stay in step
            // with the container height formula in initView.
            val imageView = ImageView(parent.context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtils.dpToPx(parent.context, 135f)
            )
            return ProductHolder(imageView)
        }

        /**
         * The id comes from the item's type rather than its position, so two items of the same
         * type would share an id.
         */
        override fun getItemId(position: Int): Long {
            return data[position].type.hashCode().toLong();
        }

        override fun getItemCount(): Int = data.size;

        /**
         * A new rounded drawable is built on every bind with the radius passed in from the
         * activity.
         */
        override fun onBindViewHolder(holder: ProductHolder, position: Int) {
            (holder.itemView as ImageView).setImageDrawable(
                UIUtils.getRoundDrawable(
                    holder.itemView.resources,
                    data[position].drawableId, radius
                )
            )
            holder.itemView.setOnClickListener {

                // The position is captured when the item is bound and is read again at click time.
                Router.launchAIPage(holder.itemView.context,data[position].type)

            }
        }

        inner class ProductHolder(itemView: ImageView) : RecyclerView.ViewHolder(itemView) {

        }
    }

    /**
     * Spreads a fixed pixel gap across a grid so that every column gets the same total horizontal
     * inset.
     */
    class GridSpacingItemDecoration(private val spanCount: Int,
                                    private val spacing: Int,
                                    private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every offset depends only on the adapter position and the column derived from it.
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount

            if (includeEdge) {
                // With spanCount 2 and spacing 45, column 0 gets left 45 and right 22 (integer
                // division). Column 1 gets left 23 and right 45. The inner gap is 22 + 23 = 45,
                // the same as the outer edges.
                outRect.left = spacing - column * spacing / spanCount  // left edge
                outRect.right = (column + 1) * spacing / spanCount     // right edge

                // Only the first row gets a top gap. Every item gets a bottom gap, so rows stay
                // one spacing apart.
                if (position < spanCount) {  // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing  // bottom edge
            } else {
                // With no outer edges, spanCount 2 and spacing 45: column 0 gets left 0 and right
                // 23, and column 1 gets left 22 and right 0. Only rows after the first get a top
                // gap.
                outRect.left = column * spacing / spanCount            // left edge
                outRect.right = spacing - (column + 1) * spacing / spanCount  // right edge

                if (position >= spanCount) {  // top edge
                    outRect.top = spacing
                }
            }
        }
    }
}
