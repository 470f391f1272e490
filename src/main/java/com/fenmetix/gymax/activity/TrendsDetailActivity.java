/*
 * Shows one feed post (author, text, topic, images, praise and comment counts) with a paged
 * comment list, and lets the user praise the post and add comments or replies. initData reads the
 * post id from the launching intent and asks the presenter for the post. onDynamicDetail renders
 * the post, keeps the returned bean, and only then requests the first comment page, because the
 * comment request body is created there. Pull-to-refresh, load-more and a saved comment all reuse
 * that body with pageNumber, which onCommentList advances after each response. Praise results and
 * each comment page update the shared bean and post it on the event bus.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmetix.commonlibrary.view.SDAvatarListLayout;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.TrendsCommentAdapter;
import com.fenmetix.gymax.adapter.TrendsGridAdapter;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.bean.CommentBean;
import com.fenmetix.gymax.bean.CommentListBean;
import com.fenmetix.gymax.bean.SaveCommentBean;
import com.fenmetix.gymax.body.CommentBody;
import com.fenmetix.gymax.body.CommentListBody;
import com.fenmetix.gymax.body.DynamicDetailBody;
import com.fenmetix.gymax.body.DynamicPraisedBody;
import com.fenmetix.gymax.contract.TrendsDetailConatact;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.presener.TrendsDetailPresener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.TimeUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TrendsDetailActivity extends BaseMVPActivity<TrendsDetailPresener> implements TrendsDetailConatact.View {


    LinearLayout layoutComment;
    RecyclerView recyclerView;
    TextView tvContent;
    ImageView ivUserIcon;
    TextView tvName;
    TextView tvTime;
    RecyclerView recyclergrid;
    TextView tvItemTopic;
    TextView itemPraisedCount;
    TextView itemCommentCount;
    EditText dynamicEt;
    SmartRefreshLayout detailRefresh;
    TextView noMoreTv;
    LinearLayout noLayout;
    LinearLayout bottomLayout;
    TextView tvSeeAll;
    TextView itemTrendLine;
    SDAvatarListLayout praiseHead;
    TextView praiseNum;
    RelativeLayout praiseRl;
    /**
     * dynamicUserId starts as the intent value and is replaced by the post author's id once the
     * detail arrives; while it is zero, the send button does nothing.
     */
    int dynamicId;
    int dynamicUserId;
    private List<CommentBean> CommentList;
    TrendsCommentAdapter adapter;
    /**
     * Empty commentId and reviewedUserId mean the next send is a top-level comment. Tapping
     * another user's comment fills both so the next send is a reply. Both are reset after a save
     * and when the comment count is tapped.
     */
    String commentId = "";
    String reviewedUserId = "";
    DynamicDetailBody dynamicDetailBody;
    /**
     * pageNumber holds the next page to request, not the last one loaded: onCommentList increments
     * it after a response when more pages remain. totalNumber is compared with it as a page count.
     */
    int pageNumber = 1;
    int totalNumber = 1;
    CommentListBody commentListBody;
    /**
     * Null until the detail response arrives; the topic and praise handlers return early before
     * then.
     */
    BynamIcBean.DynamicDtosBean dynamicDtosBean;
    /**
     * Built from the image URLs in the same order as the grid, so a tapped grid position opens the
     * same picture in the image viewer.
     */
    ArrayList<LocalMedia> localMedias = new ArrayList<>();
    //用于区分跳转方式
    private int type;

    @Override
    public Intent getIntent() {
        return super.getIntent();
    }

    @Override
    protected void initView() {
        layoutComment = (LinearLayout) findViewById(R.id.item_comment);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        tvContent = (TextView) findViewById(R.id.tv_content);
        ivUserIcon = (ImageView) findViewById(R.id.iv_user_icon);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvTime = (TextView) findViewById(R.id.tv_time);
        recyclergrid = (RecyclerView) findViewById(R.id.recyclergrid);
        tvItemTopic = (TextView) findViewById(R.id.tv_item_topic);
        itemPraisedCount = (TextView) findViewById(R.id.item_praised_count);
        itemCommentCount = (TextView) findViewById(R.id.item_comment_count);
        dynamicEt = (EditText) findViewById(R.id.dynamic_et);
        detailRefresh = (SmartRefreshLayout) findViewById(R.id.detail_refresh);
        noMoreTv = (TextView) findViewById(R.id.no_more_tv);
        noLayout = (LinearLayout) findViewById(R.id.no_layout);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        tvSeeAll = (TextView) findViewById(R.id.tv_see_all);
        itemTrendLine = (TextView) findViewById(R.id.item_trend_line);
        praiseHead = (SDAvatarListLayout) findViewById(R.id.praise_head);
        praiseNum = (TextView) findViewById(R.id.praise_num);
        praiseRl = (RelativeLayout) findViewById(R.id.praise_rl);

        findViewById(R.id.tv_item_topic).setOnClickListener(new View.OnClickListener() {//话题点击
            @Override
            public void onClick(View view) {
                if (dynamicDtosBean == null) return;
                Intent intent = new Intent(TrendsDetailActivity.this, TopicDetailActivity.class);
                // The topic id is passed as a string extra, converted by string concatenation.
                intent.putExtra("topicId", dynamicDtosBean.getTopicId() + "");
                intent.putExtra("topicName", dynamicDtosBean.getTopicTitle());
                startActivity(intent);
            }
        });

        findViewById(R.id.item_praised_count).setOnClickListener(new View.OnClickListener() {//点赞
            @Override
            public void onClick(View view) {
                if (dynamicDtosBean == null) return;
                DynamicPraisedBody dynamicPraisedBody = new DynamicPraisedBody();
                dynamicPraisedBody.setDynamicId(dynamicDtosBean.getId());
                dynamicPraisedBody.setDynamicUserId(dynamicDtosBean.getUserId());
                // Asks the server for the opposite of the current state: flag 1 to praise when
                // getIsMyPraised is 0, flag 0 otherwise. Local state is not touched here;
                // onPraisedDynamic flips it when the presenter reports a result.
                dynamicPraisedBody.setFlag(dynamicDtosBean.getIsMyPraised() == 0 ? 1 : 0);
                dynamicPraisedBody.setPraisedUserId(SharedPreferenceUtil.getString("userid", ""));
                presenter.doPraisedDynamic(dynamicPraisedBody);
            }
        });

        findViewById(R.id.dynamic_save).setOnClickListener(new View.OnClickListener() {//评论
            @Override
            public void onClick(View view) {
                String content = ((EditText)findViewById(R.id.dynamic_et)).getText().toString();
                // Empty text is ignored. So is a send while dynamicUserId is still zero, meaning
                // neither the intent nor the detail response has supplied the author.
                if (TextUtils.isEmpty(content) || dynamicUserId == 0) return;
                CommentBody commentBody = new CommentBody();
                commentBody.setContent(content);
                commentBody.setDynamicId(dynamicId);
                commentBody.setDynamicUserId(dynamicUserId);
                commentBody.setCommentUserId(SharedPreferenceUtil.getString("userid", ""));
                // Empty values send a top-level comment; values set by tapping a comment send a
                // reply to that comment's author.
                commentBody.setCommentId(commentId);
                commentBody.setReviewedUserId(reviewedUserId);
                presenter.saveComment(commentBody);
                ((EditText)findViewById(R.id.dynamic_et)).setText("");
                hideSoftKeyboard();
            }
        });
        // Focuses the input and shows the bottom bar, which onCommentList hides when the post has
        // no comments.
        findViewById(R.id.no_more_tv).setOnClickListener(new View.OnClickListener() {//评论
            @Override
            public void onClick(View view) {
                ((EditText)findViewById(R.id.dynamic_et)).requestFocus();
                showSoftInputFromWindow((EditText)findViewById(R.id.dynamic_et));
                findViewById(R.id.bottom_layout).setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.dynamic_et).setOnClickListener(new View.OnClickListener() {//评论
            @Override
            public void onClick(View view) {
                showSoftInputFromWindow((EditText)findViewById(R.id.dynamic_et));
            }
        });

        findViewById(R.id.praise_rl).setOnClickListener(new View.OnClickListener() {//点赞列表
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TrendsDetailActivity.this,PraiseActivity.class));
            }
        });

        findViewById(R.id.item_comment_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = (EditText) findViewById(R.id.dynamic_et);
                editText.setHint("评论");
                // Clearing the reply target puts the input back into top-level comment mode.
                commentId = "";
                reviewedUserId = "";
                showSoftInputFromWindow(editText);
                findViewById(R.id.bottom_layout).setVisibility(View.VISIBLE);
            }
        });

        ImmersionBar.with(this)
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .init();

        layoutComment.setVisibility(View.GONE);
        itemTrendLine.setVisibility(View.GONE);
        CommentList = new ArrayList<>();
        adapter = new TrendsCommentAdapter(this);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                String userId = SharedPreferenceUtil.getString("userid", "");
                // position indexes CommentList, the list last passed to adapter.setData. Tapping
                // your own comment keeps a plain comment. Tapping anyone else's turns the next
                // send into a reply with an "@nickname" hint.
                if (CommentList.get(position).getCommentUserId().equals(userId)) {
                    dynamicEt.setHint("评论");
                    commentId = "";
                    reviewedUserId = "";
                } else {
                    dynamicEt.setHint("@" + CommentList.get(position).getCommentNickName());
                    commentId = CommentList.get(position).getId();
                    reviewedUserId = CommentList.get(position).getCommentUserId();
                }
                showSoftInputFromWindow(dynamicEt);
            }
        });
        recyclerView.setAdapter(adapter);
        detailRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the current pageNumber, already advanced by the previous
                // response. The spinner is finished at once rather than when the page arrives.
                // Nothing is fetched until onDynamicDetail has created commentListBody.
                if (commentListBody != null) {
                    commentListBody.setPageNumber(pageNumber);
                    presenter.getCommentList(commentListBody);
                }
                detailRefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes onCommentList clear the list before adding the
                // response.
                pageNumber = 1;
                if (commentListBody != null) {
                    commentListBody.setPageNumber(pageNumber);
                    presenter.getCommentList(commentListBody);
                }
                detailRefresh.finishRefresh();
            }
        });
        tvSeeAll.setVisibility(View.GONE);

        type = getIntent().getIntExtra("type", 0);
        //来源于评论，直接呼起输入框
        if (type == 1){
            showSoftInputFromWindow((EditText)findViewById(R.id.dynamic_et));
            findViewById(R.id.bottom_layout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // Int extras are read first. A non-empty string "dynamicId" extra overrides the int.
        // Integer.parseInt throws NumberFormatException on non-numeric text. With neither extra,
        // the id stays 0.
        dynamicId = getIntent().getIntExtra("dynamicId", 0);
        dynamicUserId = getIntent().getIntExtra("dynamicUserId", 0);
        String tempDynamicId = getIntent().getStringExtra("dynamicId");
        // the id may also arrive as a string extra
        if (!TextUtils.isEmpty(tempDynamicId)){
            dynamicId = Integer.parseInt(tempDynamicId);
        }

        dynamicDetailBody = new DynamicDetailBody();
        dynamicDetailBody.setDynamicId(dynamicId);
        dynamicDetailBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
        presenter.getDynamicDetail(dynamicDetailBody);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trends_detail;
    }

    @Override
    protected TrendsDetailPresener createPresenter() {
        return new TrendsDetailPresener();
    }

    @Override
    public void onError(int code, String message) {
        ALogger.e(code + message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    public void onDynamicDetail(BynamIcBean.DynamicDtosBean dynamicDtosBean) {
        this.dynamicDtosBean = dynamicDtosBean;
        // The comment request body is created only here, so no comment page can be requested
        // before the post detail arrives. Pages hold 10 comments and the post id is sent as a
        // string.
        commentListBody = new CommentListBody();
        commentListBody.setPageSize(10);
        commentListBody.setPageNumber(pageNumber);
        commentListBody.setDynamicId(dynamicId + "");
        presenter.getCommentList(commentListBody);

        ALogger.e("dynamicUserId", dynamicUserId + " " + dynamicDtosBean.getUserId());
        // The author id from the server replaces whatever the intent supplied and is used by later
        // comment sends.
        dynamicUserId = dynamicDtosBean.getUserId();

        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.user_default);
        Glide.with(this).load(dynamicDtosBean.getFace()).apply(options).into(ivUserIcon);
        tvName.setText(dynamicDtosBean.getNickName());
        // Shows the formatted creation time, four spaces, then the post's address.
        tvTime.setText(TimeUtil.timeLogic(this, dynamicDtosBean.getCreateTime()) + "    " + dynamicDtosBean.getAddress());

        if (TextUtils.isEmpty(dynamicDtosBean.getContext()))
            tvContent.setVisibility(View.GONE);
        else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(dynamicDtosBean.getContext());
        }

        tvName.setBackgroundColor(Color.parseColor("#ffffff"));
        tvTime.setBackgroundColor(Color.parseColor("#ffffff"));
        tvContent.setBackgroundColor(Color.parseColor("#ffffff"));
        itemPraisedCount.setText(dynamicDtosBean.getPraisedCount() + "");
        itemCommentCount.setText(dynamicDtosBean.getCommentCount() + "");
        tvContent.setText(dynamicDtosBean.getContext());
        if (TextUtils.isEmpty(dynamicDtosBean.getTopicTitle())) {
            tvItemTopic.setVisibility(View.GONE);
        } else {
            tvItemTopic.setVisibility(View.VISIBLE);
            tvItemTopic.setText(" " + dynamicDtosBean.getTopicTitle());
        }
        TrendsGridAdapter m_adapter;
        m_adapter = new TrendsGridAdapter(this);
        m_adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                ShowImageActivity.openImageActivity(mContext, localMedias, position);
            }
        });
        List imgList = new ArrayList<String>();
        // A null image list is treated as empty.
        if (dynamicDtosBean.getImgs() != null) {
            imgList.addAll(dynamicDtosBean.getImgs());
        }
        // Column count by image count: 1 image gives 1 column; 2 or 4 give 2 (four images form a
        // 2×2 grid); 0, 3, 5 or more give 3.
        if (imgList.size() == 1) {
            recyclergrid.setLayoutManager(new GridLayoutManager(mContext, 1));
        } else if (imgList.size() == 2 || imgList.size() == 4) {
            recyclergrid.setLayoutManager(new GridLayoutManager(mContext, 2));
        } else {
            recyclergrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        }
        for (Object object : imgList) {
            LocalMedia localMedia = new LocalMedia();
            // Each image entry is cast to String, so getImgs must hold URL or path strings.
            localMedia.setPath((String) object);
            localMedias.add(localMedia);
        }
        recyclergrid.setAdapter(m_adapter);
        m_adapter.setData(imgList);

        // An isMyPraised value of 1 shows the selected praise icon; any other value shows the
        // normal one.
        if (dynamicDtosBean.getIsMyPraised() == 1) {
            AppUtils.setDrowableLeft(this, itemPraisedCount, R.mipmap.icon_parse_selected);
        } else {
            AppUtils.setDrowableLeft(this, itemPraisedCount, R.mipmap.icon_parse_normal);
        }
        dismissDialogLoading();
    }

    @Override
    public void onPraisedDynamic(String result) {
        // Flips local state using the same value that built the request flag, and moves the count
        // by one. For example, count 5 and not praised becomes count 6 and praised. The updated
        // bean is then posted so other screens can mirror it.
        if (dynamicDtosBean.getIsMyPraised() == 0) {
            dynamicDtosBean.setIsMyPraised(1);
            dynamicDtosBean.setPraisedCount(dynamicDtosBean.getPraisedCount() + 1);
            AppUtils.setDrowableLeft(this, itemPraisedCount, R.mipmap.icon_parse_selected);
        } else {
            dynamicDtosBean.setIsMyPraised(0);
            dynamicDtosBean.setPraisedCount(dynamicDtosBean.getPraisedCount() - 1);
            AppUtils.setDrowableLeft(this, itemPraisedCount, R.mipmap.icon_parse_normal);
        }
        itemPraisedCount.setText(dynamicDtosBean.getPraisedCount() + "");
        EventBusHelper.post(dynamicDtosBean);
    }

    @Override
    public void onComment(SaveCommentBean saveCommentBean) {
        // After a save, the reply target is reset and the comment count is raised locally. The
        // list is reloaded from page 1 so the new comment appears.
        dynamicEt.setHint("评论");
        commentId = "";
        reviewedUserId = "";
        if (dynamicDtosBean != null) {
            dynamicDtosBean.setCommentCount(dynamicDtosBean.getCommentCount() + 1);
            itemCommentCount.setText(dynamicDtosBean.getCommentCount() + "");
        }
        pageNumber = 1;
        if (commentListBody != null) {
            commentListBody.setPageNumber(1);
            presenter.getCommentList(commentListBody);
        }
        detailRefresh.finishRefresh();
    }

    @Override
    public void onCommentList(CommentListBean commentListBean) {
        // Example: totalNumber 3 with pageNumber 1 clears the list, moves to page 2 and re-enables
        // load-more. When the response for page 3 arrives, 3 > 3 fails and the no-more-data footer
        // is shown.
        totalNumber = commentListBean.getTotalNumber();
        if (pageNumber == 1) {
            CommentList.clear();
        }
        if (totalNumber > pageNumber) {
            pageNumber = pageNumber + 1;
            detailRefresh.resetNoMoreData();
        } else {
            detailRefresh.finishLoadMoreWithNoMoreData();
        }
        // Layout visibility changes only when the response carries a comment list; a null list
        // leaves the previous state.
        if (commentListBean.getDynamicCommentDtos() != null) {
            CommentList.addAll(commentListBean.getDynamicCommentDtos());
            if (CommentList.size() > 0) {
                noLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                // With no comments, the empty layout is shown and the bottom bar is hidden, unless
                // the screen was opened from a comment.
                if (type == 1){
                    bottomLayout.setVisibility(View.VISIBLE);
                }else {
                    bottomLayout.setVisibility(View.GONE);
                }
                noLayout.setVisibility(View.VISIBLE);
            }
        }
        adapter.setData(CommentList);

        // The posted bean carries a copy of at most the first 3 comments.
        if (CommentList.size() < 3) {
            // new ArrayList copies the comments so later clearing or appending to CommentList does
            // not change the bean's list. With 7 loaded comments, subList(0, 3) keeps the first
            // three.
            dynamicDtosBean.setDynamicCommentDtos(new ArrayList<>(CommentList));
        } else
            dynamicDtosBean.setDynamicCommentDtos(new ArrayList<>(CommentList.subList(0, 3)));
        // Posted after every page, including load-more pages, so listeners always receive the post
        // with at most its first three comments.
        EventBusHelper.post(dynamicDtosBean);
    }
}
