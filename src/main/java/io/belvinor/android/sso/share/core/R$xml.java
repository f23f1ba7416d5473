/*
 * Exposes the integer id under which Android resolves one compiled XML resource.
 */
package io.belvinor.android.sso.share.core;

public final class R$xml {
    public static final int sso_share_file_provider_paths = 0x7f140003;
}
