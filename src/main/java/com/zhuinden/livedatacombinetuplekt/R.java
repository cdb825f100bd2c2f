package com.zhuinden.livedatacombinetuplekt;

public final class R {
}
