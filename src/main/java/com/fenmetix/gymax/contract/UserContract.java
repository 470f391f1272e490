/*
 * Declares a View receiving a UserOutDTO and a SportTotalOutDTO, and a Presenter whose getUserDto
 * takes a UMengBody while findSportTotal takes nothing.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.SportTotalOutDTO;
import com.fenmetix.gymax.bean.UserOutDTO;
import com.fenmetix.gymax.body.UMengBody;

public interface UserContract {
    interface View extends BaseView{
        void onUserDto(UserOutDTO userOutDTO);
        void onSportsTotal(SportTotalOutDTO sportTotalOutDTO);
    }
    interface Presenter{
        void getUserDto(UMengBody body);
        void findSportTotal();
    }
}
