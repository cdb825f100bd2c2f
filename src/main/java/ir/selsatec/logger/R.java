package ir.selsatec.logger;

public final class R {
}
