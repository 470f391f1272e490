/*
 * Declares the Retrofit endpoints the app calls; each method describes one HTTP request: its path,
 * its body or fields, and the type the reply is decoded into. Most methods return an RxJava
 * Observable of BaseResponse, while the reverse-geocoding and Wx calls return a plain Call with
 * their own reply type. A path with a leading slash replaces any path in the base URL, while a
 * relative one is appended to it. Methods tagged with the url_name:iot header are redirected by
 * BaseUrlInterceptor to another scheme, host and port before they are sent.
 */
package com.fenmetix.gymax.http;

import com.fenmetix.gymax.base.PoiBean;
import com.fenmetix.gymax.bean.AllSeeBean;
import com.fenmetix.gymax.bean.AmbitusGoodsBean;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.bean.BaseResponse;
import com.fenmetix.gymax.bean.BleNameBean;
import com.fenmetix.gymax.bean.BodyFatHomeBean;
import com.fenmetix.gymax.bean.BodyHistoryBean;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.bean.CommentListBean;
import com.fenmetix.gymax.bean.CommitResultBean;
import com.fenmetix.gymax.bean.CommonActivityBean;
import com.fenmetix.gymax.bean.ConfigurationBean;
import com.fenmetix.gymax.bean.DataDBean;
import com.fenmetix.gymax.bean.DataWBean;
import com.fenmetix.gymax.bean.DeviceModleBean;
import com.fenmetix.gymax.bean.DownApkBean;
import com.fenmetix.gymax.bean.FeedbackTypeBean;
import com.fenmetix.gymax.bean.FindRunningBean;
import com.fenmetix.gymax.bean.FindUserBean;
import com.fenmetix.gymax.bean.HomeRankBean;
import com.fenmetix.gymax.bean.HomeTypeBean;
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.bean.LoginTypeBean;
import com.fenmetix.gymax.bean.MoreUrlBean;
import com.fenmetix.gymax.bean.MyEarn;
import com.fenmetix.gymax.bean.MyPlanListBean;
import com.fenmetix.gymax.bean.NetwordBean;
import com.fenmetix.gymax.bean.NoticeBean;
import com.fenmetix.gymax.bean.PlanListBean;
import com.fenmetix.gymax.bean.RecommendListBean;
import com.fenmetix.gymax.bean.RecommendVideoBean;
import com.fenmetix.gymax.bean.RunData;
import com.fenmetix.gymax.bean.RunkingBean;
import com.fenmetix.gymax.bean.SaveCommentBean;
import com.fenmetix.gymax.bean.SportRecordBean;
import com.fenmetix.gymax.bean.SportShareBean;
import com.fenmetix.gymax.bean.SportTotalOutDTO;
import com.fenmetix.gymax.bean.SportsResultsBean;
import com.fenmetix.gymax.bean.SportsTotalMileage;
import com.fenmetix.gymax.bean.SpreadBean;
import com.fenmetix.gymax.bean.TopicBean;
import com.fenmetix.gymax.bean.TopicDetailBean;
import com.fenmetix.gymax.bean.TopicTypeBean;
import com.fenmetix.gymax.bean.UserEquipment;
import com.fenmetix.gymax.bean.UserOutDTO;
import com.fenmetix.gymax.bean.VideoDetailBean;
import com.fenmetix.gymax.bean.WxAccessBean;
import com.fenmetix.gymax.bean.WxUserInfo;
import com.fenmetix.gymax.body.ActivityBody;
import com.fenmetix.gymax.body.ApplyRewardBody;
import com.fenmetix.gymax.body.BindWXBody;
import com.fenmetix.gymax.body.BodyHistoryBody;
import com.fenmetix.gymax.body.CommentBody;
import com.fenmetix.gymax.body.CommentListBody;
import com.fenmetix.gymax.body.ConfigurationBody;
import com.fenmetix.gymax.body.DataBody;
import com.fenmetix.gymax.body.DeviceBody;
import com.fenmetix.gymax.body.DeviceTypeBody;
import com.fenmetix.gymax.body.DynamicBody;
import com.fenmetix.gymax.body.DynamicDeleteBody;
import com.fenmetix.gymax.body.DynamicDetailBody;
import com.fenmetix.gymax.body.DynamicListBody;
import com.fenmetix.gymax.body.DynamicPraisedBody;
import com.fenmetix.gymax.body.ErrorBody;
import com.fenmetix.gymax.body.FeedbackBody;
import com.fenmetix.gymax.body.FindRunningBody;
import com.fenmetix.gymax.body.ForgetBody;
import com.fenmetix.gymax.body.HomeRankBody;
import com.fenmetix.gymax.body.LoginBody;
import com.fenmetix.gymax.body.MyPlanBody;
import com.fenmetix.gymax.body.NetwordBody;
import com.fenmetix.gymax.body.NewMobileBody;
import com.fenmetix.gymax.body.NewVersionBody;
import com.fenmetix.gymax.body.OldMobileBody;
import com.fenmetix.gymax.body.PasswordBody;
import com.fenmetix.gymax.body.PlanListBody;
import com.fenmetix.gymax.body.RewardCodeBody;
import com.fenmetix.gymax.body.SaveBodyFatBody;
import com.fenmetix.gymax.body.SaveSportBody;
import com.fenmetix.gymax.body.SaveTargetWeightBody;
import com.fenmetix.gymax.body.SendCodeBody;
import com.fenmetix.gymax.body.SportBody;
import com.fenmetix.gymax.body.SportShareBody;
import com.fenmetix.gymax.body.SpreadBody;
import com.fenmetix.gymax.body.TopicBody;
import com.fenmetix.gymax.body.TopicDetailBody;
import com.fenmetix.gymax.body.TotalMileageBody;
import com.fenmetix.gymax.body.TreadmillCmdBody;
import com.fenmetix.gymax.body.TypeBody;
import com.fenmetix.gymax.body.UMengBody;
import com.fenmetix.gymax.body.UsedDeviceBody;
import com.fenmetix.gymax.body.UserIdBody;
import com.fenmetix.gymax.body.VideoDetailBody;
import com.fenmetix.gymax.body.VideoListBody;
import com.fenmetix.gymax.body.WeightFatDetailBody;
import com.fenmetix.gymax.shop.bean.BannerBean;
import com.fenmetix.gymax.shop.bean.RecommendData;
import com.fenmetix.gymax.shop.body.ClickBody;
import com.fenmetix.gymax.shop.body.SearchGoodsBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainApiService {

    /**
     * Relative path, so it resolves under the base URL's path. The reply wraps a LoginBean.
     */
    @POST("base/app/login")
    Observable<BaseResponse<LoginBean>> login(@Body LoginBody body);

    /**
     * Sends the six arguments as URL-encoded form fields instead of JSON, and the explicit header
     * declares a GBK charset in the Content-Type. The reply is decoded straight into PoiBean with
     * no BaseResponse wrapper. Because it returns a Call, nothing is sent until the caller
     * executes or enqueues it.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded;charset=GBK"})
    @POST("/reverse_geocoding/v3")
    Call<PoiBean> getPoi(@Field("ak") String ak, @Field("output") String output, @Field("coordtype") String coordtype,
                         @Field("location") String location, @Field("extensions_poi") String extensions_poi, @Field("mcode") String mcode);

    /**
     * Raw BaseResponse with no payload type, so the data part is not mapped to a bean; callers get
     * only what the wrapper exposes.
     */
    @POST("message/app/sendAuthCode")
    Observable<BaseResponse> getCode(@Body SendCodeBody body);

    /**
     * Absolute path under /mall, so any path segment in the base URL is dropped; like getCode it
     * returns an untyped BaseResponse.
     */
    @POST("/mall//haoyaGoods/clickNum")
    Observable<BaseResponse> clickNum(@Body ClickBody body);

    /**
     * Search criteria travel in SearchGoodsBody, and the matching goods come back as
     * RecommendData.
     */
    @POST("/mall/haoyaGoods/list")
    Observable<BaseResponse<RecommendData>> GoodsList(@Body SearchGoodsBody body);

    /**
     * No parameters, so Retrofit posts an empty body; unlike login, the path starts with a slash
     * and resolves from the host root.
     */
    @POST("/base/app/v1/user/getLoginType")
    Observable<BaseResponse<LoginTypeBean>> getLoginType();

    /**
     * The payload is a bare String rather than a bean.
     */
    @POST("base/app/v1/user/verifyCode")
    Observable<BaseResponse<String>> verifyCode(@Body ForgetBody body);

    /**
     * A GET with the four values as query parameters. The reply maps directly onto WxAccessBean,
     * and the call runs only when the returned Call is executed or enqueued.
     */
    @GET("/sns/oauth2/access_token")
    Call<WxAccessBean> getAccess(@Query("appid") String paramString1, @Query("secret") String paramString2, @Query("code") String paramString3, @Query("grant_type") String paramString4);

    /**
     * Sends access_token and openid as query parameters and decodes the reply directly into
     * WxUserInfo, again as an unstarted Call.
     */
    @GET("/sns/userinfo")
    Call<WxUserInfo> getWxUserInfo(@Query("access_token") String paramString1, @Query("openid") String paramString2);

    /**
     * Relative path like login. The binding details go in BindWXBody, and the payload is a String.
     */
    @POST("base/app/wx/binding")
    Observable<BaseResponse<String>> bindWX(@Body BindWXBody body);

    /**
     * No body is declared, so an empty one is posted to the unbinding path.
     */
    @POST("base/app/wx/deleteBinding")
    Observable<BaseResponse<String>> deleteWx();

    /**
     * Together with verify, this covers the mobile-number change. Both return an AuthCodeBean,
     * with OldMobileBody for verify and NewMobileBody here.
     */
    @POST("/base/app/user/editUserMobile")
    Observable<BaseResponse<AuthCodeBean>> saveNewMobile(@Body NewMobileBody body);

    @POST("/base/app/user/messageValidate")
    Observable<BaseResponse<AuthCodeBean>> verify(@Body OldMobileBody body);

    /**
     * Running and bike rankings share HomeRankBody and HomeRankBean and differ only in path.
     */
    @POST("/sport/app/ranking/getRunningRanking")
    Observable<BaseResponse<HomeRankBean>> getHomeRank(@Body HomeRankBody body);

    @POST("/sport/app/ranking/getBikeRanking")
    Observable<BaseResponse<HomeRankBean>> getBicycleRank(@Body HomeRankBody body);

    /**
     * No request body; the single AllSeeBean reply is the same type getHealth returns as a list.
     */
    @POST("/base/app/home/getAllWatching")
    Observable<BaseResponse<AllSeeBean>> getAllSeeData();

    /**
     * The payload is a list, so BaseResponse is parameterised with List<DeviceModleBean>.
     */
    @POST("/base/app/v1/user/getDeviceModle")
    Observable<BaseResponse<List<DeviceModleBean>>> getDeviceModle(@Body DeviceBody body);

    /**
     * The request body is a LoginBean, the same type login returns, so edited profile fields are
     * sent in that shape.
     */
    @POST("/base/app/user/edit")
    Observable<BaseResponse<String>> editBasic(@Body LoginBean body);

    /**
     * Password data goes in PasswordBody, and only a String comes back.
     */
    @POST("/base/app/v1/user/editUserPassword")
    Observable<BaseResponse<String>> editUserPassword(@Body PasswordBody body);

    /**
     * Decodes into a list of the nested TopicBean.TopicDtos type, not whole TopicBean objects.
     */
    @POST("/base/app/topic/getHotsTopic")
    Observable<BaseResponse<List<TopicBean.TopicDtos>>> getHotsTopic();

    @POST("/base/app/topic/getTopicTypeList")
    Observable<BaseResponse<List<TopicTypeBean>>> getTopicTypeList();

    /**
     * Relative path, resolved under the base URL's path like login and the Wx binding calls.
     */
    @POST("base/app/common/getCommonActivityList")
    Observable<BaseResponse<List<CommonActivityBean>>> getCommonActivityList(@Body ActivityBody body);

    /**
     * Relative path as well; the user's id goes in UserIdBody and a list of HomeTypeBean comes
     * back.
     */
    @POST("base/app/v1/user/getETypeList")
    Observable<BaseResponse<List<HomeTypeBean>>> getHomeTypeList(@Body UserIdBody body);

    /**
     * Takes the same DeviceTypeBody as updateAgreementType, but returns a UserEquipment instead of
     * a String.
     */
    @POST("/base/app/v1/user/getEquIDAndCycleNumber")
    Observable<BaseResponse<UserEquipment>> getEquIDAndCycleNumber(@Body DeviceTypeBody body);

    @POST("/base/app/v1/user/updateAgreementType")
    Observable<BaseResponse<String>> updateAgreementType(@Body DeviceTypeBody body);

    /**
     * The user's own plans come back as MyPlanListBean items, while getPlanList below uses
     * PlanListBody and PlanListBean.
     */
    @POST("/base/app/sportHome/getMyPlanList")
    Observable<BaseResponse<List<MyPlanListBean>>> getMyPlan(@Body MyPlanBody body);

    @POST("/base/app/common/getPlanList")
    Observable<BaseResponse<List<PlanListBean>>> getPlanList(@Body PlanListBody body);

    /**
     * Paging input is sent in TopicBody, and the page arrives as one TopicBean.
     */
    @POST("/base/app/topic/getTopicPage")
    Observable<BaseResponse<TopicBean>> getTopicPage(@Body TopicBody body);

    @POST("/base/app/topic/getTopicDetail")
    Observable<BaseResponse<TopicDetailBean>> getTopicDetail(@Body TopicDetailBody body);

    @POST("/base/app/common/getAllMoreUrl")
    Observable<BaseResponse<MoreUrlBean>> getAllMoreUrl();

    /**
     * No body; this decodes into RunkingBean, as getBicycleRanking does on its own path.
     */
    @POST("/sport/app/sportData/getRanking")
    Observable<BaseResponse<RunkingBean>> getRunkingList();

    /**
     * Posts to hintRefuel with no body, and the reply decodes into SportRecordBean.
     */
    @POST("/sport/app/sportData/hintRefuel")
    Observable<BaseResponse<SportRecordBean>> getSportRecord();

    /**
     * Shares SaveSportBody with saveSport but posts to the bike path, and only a String comes back
     * instead of RunData.
     */
    @POST("/sport/app/sportData/saveBikeSportRecord")
    Observable<BaseResponse<String>> saveBicycleData(@Body SaveSportBody body);

    /**
     * No body; the reply payload is a String.
     */
    @POST("/sport/app/sportData/reset")
    Observable<BaseResponse<String>> closeJiayou();

    /**
     * Posts to bindDeviceForUser with UsedDeviceBody, and the reply payload is a String.
     */
    @POST("/base/app/v1/user/bindDeviceForUser")
    Observable<BaseResponse<String>> saveUsedDevice(@Body UsedDeviceBody body);

    @POST("/sport/app/sportData/getBikeRanking")
    Observable<BaseResponse<RunkingBean>> getBicycleRanking();

    /**
     * The like action goes in DynamicPraisedBody, and a String is returned.
     */
    @POST("/base/app/dynamic/doPraisedDynamic")
    Observable<BaseResponse<String>> doPraisedDynamic(@Body DynamicPraisedBody body);

    /**
     * Comment pages use CommentListBody as input and decode into CommentListBean; saveComment
     * returns the stored comment as SaveCommentBean.
     */
    @POST("/base/app/dynamic/getCommentList")
    Observable<BaseResponse<CommentListBean>> getCommentList(@Body CommentListBody body);

    @POST("/base/app/dynamic/saveComment")
    Observable<BaseResponse<SaveCommentBean>> saveComment(@Body CommentBody body);

    /**
     * Takes the same UserIdBody as getHomeTypeList and returns a list of RecommendListBean.
     */
    @POST("/base/app/home/getRecommendList")
    Observable<BaseResponse<List<RecommendListBean>>> getRecommendList(@Body UserIdBody body);

    /**
     * Returns the saved item as the nested BynamIcBean.DynamicDtosBean, the same type
     * getDynamicDetail yields.
     */
    @POST("/base/app/dynamic/saveDynamic")
    Observable<BaseResponse<BynamIcBean.DynamicDtosBean>> saveDynamic(@Body DynamicBody body);

    /**
     * Shares DynamicListBody and BynamIcBean with getDynamicPage; the two differ only in path.
     */
    @POST("/base/app/dynamic/getMyDynamicPage")
    Observable<BaseResponse<BynamIcBean>> getMyDynamicPage(@Body DynamicListBody body);

    /**
     * Takes a UMengBody and decodes the reply into UserOutDTO.
     */
    @POST("/base/app/my/getInformation")
    Observable<BaseResponse<UserOutDTO>> getUserDto(@Body UMengBody body);

    @POST("/base/app/dynamic/getDynamicPage")
    Observable<BaseResponse<BynamIcBean>> getDynamicPage(@Body DynamicListBody body);

    @POST("/base/app/dynamic/getDynamicDetail")
    Observable<BaseResponse<BynamIcBean.DynamicDtosBean>> getDynamicDetail(@Body DynamicDetailBody body);

    /**
     * The reply payload is a String.
     */
    @POST("/base/app/dynamic/deleteDynamic")
    Observable<BaseResponse<String>> deleteDynamic(@Body DynamicDeleteBody body);

    /**
     * No body; the count arrives inside FindUserBean.
     */
    @POST("/sport/app/ranking/findUserCount")
    Observable<BaseResponse<FindUserBean>> findUserCount();

    @POST("/sport/app/sportData/saveSportRecord")
    Observable<BaseResponse<RunData>> saveSport(@Body SaveSportBody body);

    /**
     * Reuses AllSeeBean, here as a list, with TypeBody as input.
     */
    @POST("/base/app/sportHome/getHealthyWiki")
    Observable<BaseResponse<List<AllSeeBean>>> getHealth(@Body TypeBody body);

    /**
     * Takes UserIdBody and returns BodyFatHomeBean, whose nested WeightFatDtoBean is also the
     * reply of getWeightDetail and saveBodyFatData.
     */
    @POST("/base/app/weightFat/weightFatHome")
    Observable<BaseResponse<BodyFatHomeBean>> getBodyFatFatHome(@Body UserIdBody body);

    /**
     * Report input goes in BodyHistoryBody, and the result is a BodyHistoryBean.
     */
    @POST("/base/app/weightFat/getWeightFatReport")
    Observable<BaseResponse<BodyHistoryBean>> getBodyHistory(@Body BodyHistoryBody body);

    @POST("/base/app/weightFat/getWeightFatDetail")
    Observable<BaseResponse<BodyFatHomeBean.WeightFatDtoBean>> getWeightDetail(@Body WeightFatDetailBody body);

    /**
     * The reply is the nested WeightFatDtoBean rather than a String.
     */
    @POST("/base/app/weightFat/saveWeightFat")
    Observable<BaseResponse<BodyFatHomeBean.WeightFatDtoBean>> saveBodyFatData(@Body SaveBodyFatBody body);

    /**
     * Input goes in SpreadBody, and the result is decoded into SpreadBean.
     */
    @POST("/base/app/shopActivity/shareQRCode")
    Observable<BaseResponse<SpreadBean>> getSpreadResult(@Body SpreadBody body);

    //申请悬赏提现
    @POST("/base/app/cashbackActivity/applyCashback")
    Observable<BaseResponse<CommitResultBean>> commitReward(@Body ApplyRewardBody body);

    //获取我赚到了的链接
    @POST("/base/app/shopActivity/getMyEarnMoneyUrl")
    Observable<BaseResponse<MyEarn>> getMyEarnUrl(@Body UserIdBody body);

    //获取周边推荐商品
    @POST("/base/app/goods/getPeripheryRecommendGoods")
    Observable<BaseResponse<List<AmbitusGoodsBean>>> getAmbitusGoods(@Body TypeBody body);

    //发送资金流水短信
    @POST("/message/app/sendSportAuthCode")
    Observable<BaseResponse> getRewardCode(@Body RewardCodeBody body);

    //获取最新版本
    @POST("/base/app/getNewVersion")
    Observable<BaseResponse<DownApkBean>> getDownApkUrl(@Body NewVersionBody body);

    //获取最新公告
    @POST("/base/app/getNewNotice")
    Observable<BaseResponse<NoticeBean>> getNewNotice(@Body NewVersionBody body);

    //获取蓝牙名称列表
    @GET("base/app/v1/user/getBluetoothList")
    Observable<BaseResponse<List<BleNameBean>>> getBluetoothList();

    //获取组合商品列表
    @POST("/mall/haoyaGoods/recommendList")
    Observable<BaseResponse<List<BannerBean>>> recommendList();

    //上传错误日志
    @POST("base/app/v1/user/reportingError")
    Observable<BaseResponse<String>> reportingError(@Body ErrorBody errorLog);

    //获取推荐视频
    @POST("/sport/app/video/findRecommendVideo")
    Observable<BaseResponse<List<RecommendVideoBean>>> getFindVideo();

    //获取视频详情
    @POST("/sport/app/video/findVideo")
    Observable<BaseResponse<VideoDetailBean>> getVideoDetail(@Body VideoDetailBody body);

    //获取相关视频列表
    @POST("/sport/app/video/findVideoList")
    Observable<BaseResponse<List<RecommendVideoBean>>> getVideoList(@Body VideoListBody body);

    //获取上月总时长和最久连续训练天数
    @POST("/base/app/sportTotal/findSportTotal")
    Observable<BaseResponse<SportTotalOutDTO>> findSportTotal();

    /**
     * Takes FindRunningBody and returns FindRunningBean; it sits under the same sportTotal path as
     * findSportTotal.
     */
    @POST("/base/app/sportTotal/findRunning")
    Observable<BaseResponse<FindRunningBean>> findRunning(@Body FindRunningBody findRunningBody);

    //保存设置的目标体重
    @POST("/base/app/weightFat/setTargetWeight")
    Observable<BaseResponse<String>> setTargetWeight(@Body SaveTargetWeightBody body);

    //历史分享记录
    @POST("sport/app/share/historyRecord")
    Observable<BaseResponse<SportShareBean>> historyRecord(@Body SportShareBody body);

    /**
     * No body; the types come back as a list of FeedbackTypeBean.
     */
    @POST("/base/app/feedback/findFeedbackType")
    Observable<BaseResponse<List<FeedbackTypeBean>>> getFeedbackTypeList();

    /**
     * The feedback content goes in FeedbackBody, and a String payload is returned.
     */
    @POST("/base/app/feedback/saveFeedback")
    Observable<BaseResponse<String>> saveFeedback(@Body FeedbackBody body);

    /**
     * Takes SportBody and decodes into SportsResultsBean.
     */
    @POST("/sport/app/ranking/sportsResults")
    Observable<BaseResponse<SportsResultsBean>> sportsResults(@Body SportBody body);

    //跑步机指令控制
    @Headers("url_name:iot")
    @POST("/iot/app/appTreadmillCmd")
    Observable<BaseResponse<String>> appTreadmillCmd(@Body TreadmillCmdBody body);

    //获取设备的网络状态和是否连接
    @Headers("url_name:iot")
    @POST("/iot/app/getDevicesConnectedStatus")
    Observable<BaseResponse<NetwordBean>> getNetword(@Body NetwordBody body);

    //获取app配置信息
    @Headers("url_name:iot")
    @POST("/iot/app/getConfiguration")
    Observable<BaseResponse<ConfigurationBean>> getConfiguration(@Body ConfigurationBody body);

    /**
     * Posts an empty body to /heart; only a String payload is typed.
     */
    @POST("/heart")
    Observable<BaseResponse<String>> heart();

    /**
     * Shares DataBody with getWeekAndMonthTotal: this one decodes into DataDBean, the other into
     * DataWBean.
     */
    @POST("/sport/app/sportRecord/getDayRecord")
    Observable<BaseResponse<DataDBean>> getDayRecord(@Body DataBody dataBody);

    @POST("/sport/app//sportRecord/getWeekAndMonthTotal")
    Observable<BaseResponse<DataWBean>> getWeekAndMonthTotal(@Body DataBody dataBody);

    /**
     * Takes TotalMileageBody and decodes into SportsTotalMileage.
     */
    @POST("/sport/app/ranking/getTotalTime")
    Observable<BaseResponse<SportsTotalMileage>> getTotalMildage(@Body TotalMileageBody dataBody);


}
