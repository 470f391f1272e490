package com.fenmetix.gymax.im.event;

/**
 * <b>Class</b> : I_CEventListener <br/>
 * <b>Description</b> : 事件监听器(观察者模式)<br/>
 * <p>
 */
public interface I_CEventListener {
    /**
     * <p>
     * Description: 监听事件的方法
     * </p>
     *
     * @param event  事件名
     * @param wparam (int):事件分类标记,wParam和lParam,可以根据该事件类型为基础,对wParam和lParam的参数类型进行约束
     * @param lParam (int):事件分类标记,wParam和lParam,可以根据该事件类型为基础,对wParam和lParam的参数类型进行约束
     * @param obj    参数原型： Object obj 可为任意类型,使用者如需传多参,可自定义类或定义为List<Object>,但不建议这样做
     */
    void onCEvent(String event, int wparam, int lParam, Object obj);
}
