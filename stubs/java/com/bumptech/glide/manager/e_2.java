// Ad SDK stand-in (R8-merged lambda).
package com.bumptech.glide.manager;

public class e_2 { public e_2(int a0) {} }
