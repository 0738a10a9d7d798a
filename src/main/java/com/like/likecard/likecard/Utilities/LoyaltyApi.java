package com.like.likecard.likecard.Utilities;

import com.like.likecard.likecard.models.CustomerLevelItem;
import com.like.likecard.likecard.models.DrawLogItem;
import com.like.likecard.likecard.models.ResponseDataItem;
import com.like.likecard.likecard.models.RewardsCategoryListItem;
import com.like.likecard.likecard.models.RewardsProductItem;
import com.like.likecard.likecard.models.SpecialGiftOrderItem;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The store API's loyalty calls (ApiProvider.api). */
public interface LoyaltyApi {

    @POST("api2/points/catalog")
    Single<ResponseDataItem<RewardsCategoryListItem>> getLoyaltyCatalog();

    @FormUrlEncoded
    @POST("api2/points/draws")
    Single<ResponseDataItem<DrawLogItem>> getDrawsLog(@Field("page") int page);

    @FormUrlEncoded
    @POST("api2/points/rewards")
    Single<ResponseDataItem<List<RewardsProductItem>>> getCustomerRewards(@Field("categoryId") int categoryId);

    @POST("api2/points/level")
    Single<ResponseDataItem<CustomerLevelItem>> getCustomerLevelDetails();

    @FormUrlEncoded
    @POST("api2/points/redeem")
    Single<ResponseDataItem<SpecialGiftOrderItem>> redeemLoyaltyPoints(@Field("giftId") String giftId, @Field("type") String type,
                                                                   @Field("points") String points);
}
