// Ad SDK stand-in (R8-merged lambda under a Glide package name; not a Glide class).
package com.bumptech.glide.manager;

public class e_2 { public e_2(int a0) {} }
