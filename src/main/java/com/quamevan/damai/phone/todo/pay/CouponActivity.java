package com.quamevan.damai.phone.todo.pay;

import com.quamevan.damai.phone.todo.selectcoupon.SelectCouponActivity;

// The coupon screen under its own injector binding, kept apart from SelectCouponActivity's.
public class CouponActivity extends SelectCouponActivity {}
