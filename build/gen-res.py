#!/usr/bin/env python3
"""Regenerates src/main/res (and the font files the code names under src/main/assets/font) from the
sources: every .java/.kt under src/main/java and stubs/src is scanned for the app's R.x.y references.

Dev tool, stdlib only. Run from anywhere:  python3 build/gen-res.py   (prints a summary;
GEN_RES_VERBOSE=1 also lists every looked-up id that no layout could take). Needs fonts-dejavu-core.
It deletes and rewrites src/main/res as a whole, so a hand edit in res/ is lost on a rerun; the
output is deterministic (sorted, no timestamps), so `git diff` after a rerun shows only real changes.

- layouts: the views each class looks up or binds (ButterKnife *_ViewBinding files, @BindView,
  findViewById), typed as the code casts them, placed in the layout(s) the class inflates;
- ids.xml: every other R.id; public.xml: the literal 0x7f0a.... ids written in the code;
- values (strings, colors, dimens, arrays, styles, attrs), anim, menu, raw, xml, and placeholder
  PNGs for each R.drawable / R.mipmap.
"""
import os, re, shutil, struct, zlib, colorsys, hashlib, collections, functools

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC_DIRS = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs/src')]
RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
APP = 'com.valderex.laspotech'
ANDROID_NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
APP_NS = 'xmlns:app="http://schemas.android.com/apk/res-auto"'

# Literal ids in the code whose name no _ViewBinding gives (FireChatViewActivity): the tab views
# looked up on tab.getCustomView(), the two tab layouts passed to setCustomView(int) (pinned as
# ids whose value is the layout), and the popup items checked in onPopupMenuItemClick.
NUMERIC_NAMES = {2131361936: 'cardUser', 2131362038: 'emoji_tab_text', 2131362094: 'emoji_tab_user',
                 2131362359: 'imgCover', 2131363403: 'emoji_tab_name',
                 2131364231: 'menu_close_conversation', 2131364232: 'menu_profile',
                 2131364234: 'menu_user_block'}
# Attributes the code relies on but never sets, by view id (regex): spinners read through getSelectedItem
# that never get an adapter (their entries), lists given an adapter but no layout manager.
VIEW_ATTRS = {r'(?i)\w*spinnerValidTill': ' android:entries="@array/valid_till_hours"',
              r'recy_visitro_list|ListOfBill': ' app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"'}
ARRAY_VALUES = {'valid_till_hours': ['1 Hour', '2 Hours', '4 Hours', '8 Hours', '12 Hours', '24 Hours']}
STRING_VALUES = {'app_name': 'Campus', 'response_success_code': '200', 'nigeriya_currency': 'NGN'}
# (editRequestActivity_spinnerRequestStatus: the labels EditRequestActivity.getCurrentStatus maps back,
# "Close" -> 1, any other -> 3, in process.)
VIEW_ATTRS['editRequestActivity_spinnerRequestStatus'] = ' android:entries="@array/request_status_entries"'
# (AddLostAndFound/EditLostAndFound: the lost and found toggles start unselected, tag "0".)
VIEW_ATTRS[r'addlostandfound_tv(Lost|Found)'] = ' android:tag="0"'
# (the emoji toggles start with the keyboard shown, tag "0", which the comment sheet's toggle reads before any focus sets it.)
VIEW_ATTRS['iv_keyboard_icon'] = ' android:tag="0"'
ARRAY_VALUES['request_status_entries'] = ['In process', 'Close']
# (the free time slot filter selects today's Calendar.DAY_OF_WEEK, 1 Sunday .. 7 Saturday; its place 0 is no day chosen.)
ARRAY_VALUES['days'] = ['Select day', 'Sunday', 'Monday', 'Tuesday', 'Wednesday', 'Thursday', 'Friday', 'Saturday']
# (the property details' spinners: floors, and area units as one token each, which the edit pre-fill selects back.)
VIEW_ATTRS['spin_floors'] = ' android:entries="@array/property_floors"'
VIEW_ATTRS['spin_carpet|spin_square'] = ' android:entries="@array/property_area_units"'
# (the delivery visitor's parcel count starts hidden: only ticking "leave parcel at gate" shows it, and a shown one is required.)
VIEW_ATTRS['addDeliveryDialogTInLayNoOfParcel'] = ' android:visibility="gone"'
# (the delivery and cab forms' company picture: the add forms show its frame on the company picker's Done and hide it on
# Cancel, edit and re-invite show it as they open, with the company's picture; none stands there before.)
VIEW_ATTRS['addDeliveryDialogFram|addCabDialogFram'] = ' android:visibility="gone"'
ARRAY_VALUES['property_floors'] = ['Ground', '1', '2', '3', '4', '5+']
ARRAY_VALUES['property_area_units'] = ['sqft', 'sqm', 'sqyd']
# (the gallery's and the newsletters' month rows: only the first is opened by the adapters, the others start folded.)
VIEW_ATTRS['rvPhotos|v1'] = ' android:visibility="gone"'

# ---------------------------------------------------------------- reading the sources
TOKEN = re.compile(r'"""[\s\S]*?"""|//[^\n]*|/\*[\s\S]*?\*/|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'')


def blank(text, strings=True):
    """Comments (and, with strings, the inside of string/char literals) become spaces; offsets kept."""
    def sub(m):
        s = m.group(0)
        if s[0] in '"\'' and not strings:
            return s
        keep = s[0] if s[0] in '"\'' else ''
        inner = re.sub(r'[^\n]', ' ', s[len(keep):len(s) - len(keep)])
        return keep + inner + keep
    return TOKEN.sub(sub, text)


class Src:
    def __init__(self, path):
        self.path = path
        self.text = open(path, encoding='utf-8', errors='replace').read()
        self.code, self.text = blank(self.text), blank(self.text, False)
        self.kt = path.endswith('.kt')
        m = re.search(r'^\s*package\s+([\w.]+)', self.code, re.M)
        self.pkg = m.group(1) if m else ''
        self.name = os.path.basename(path).split('.')[0]
        self.imports, self.wild = {}, []
        for m in re.finditer(r'^\s*import\s+(?:static\s+)?([\w.]+?)(\.\*)?\s*;?\s*$', self.code, re.M):
            if m.group(2):
                self.wild.append(m.group(1))
            else:
                self.imports[m.group(1).rsplit('.', 1)[-1]] = m.group(1)
        self.classes = []          # (body start, body end, qualified name, super simple name)
        for m in re.finditer(r'(?<![\w.$@])(?:class|interface|enum|object)\s+(?!class\b)([A-Za-z_$][\w$]*)', self.code):
            i, depth, head_end = m.end(), 0, None
            while i < len(self.code):
                c = self.code[i]
                if c in '(<':
                    depth += 1
                elif c in ')>':
                    depth -= 1
                elif depth <= 0 and (c == ';' or (c == '{')):
                    head_end = i if c == '{' else None
                    break
                elif depth <= 0 and self.kt and self.code.startswith('\n\n', i):
                    break
                i += 1
            if head_end is None:
                continue
            head = self.code[m.end():head_end]
            sm = re.search(r'\bextends\s+([\w.]+)', head) or re.search(r'^[^:]*\)?\s*:\s*([\w.]+)\s*\(', head)
            end = match_brace(self.code, head_end)
            outer = [c for c in self.classes if c[0] < m.start() < c[1]]
            qual = (outer[-1][2] + '.' if outer else '') + m.group(1)
            self.classes.append((head_end, end, qual, sm.group(1) if sm else None))
        self.methods = [(m.start(), m.group(1)) for m in re.finditer(
            r'(?:\bfun\s+|[\w>\]]\s+)(\w+)\s*\([^;{}()]*(?:\([^;{}()]*\)[^;{}()]*)*\)\s*(?::\s*[\w.<>?, ]+\s*)?'
            r'(?:throws\s+[\w.,\s]+)?\{', self.code) if not self.code.endswith('new', 0, m.start() + 1) and m.group(1) not in KEYWORDS]

    def owner(self, pos):
        best = None
        for s, e, q, _ in self.classes:
            if s <= pos < e and (best is None or s > best[0]):
                best = (s, q)
        return (self.pkg, best[1]) if best else (self.pkg, self.name)

    def method(self, pos, start=False):
        name, at = None, 0
        for p, n in self.methods:
            if p > pos:
                break
            name, at = n, p
        return at if start else name


def own_clear(f):
    """A DialogFragment's code makes its own dialog's window transparent: getDialog()'s (or super.onCreateDialog's, or
    a local that a method keeps either in)."""
    for p, _ in f.methods:
        o = f.code.find('{', p)
        body = f.code[o:match_brace(f.code, o)]
        got = r'(?:this\.|super\.)?(?:getDialog|onCreateDialog)\('
        kept = re.findall(r'(\w+)\s*=\s*' + got, body)
        w = r'(?:%s\)\)?|\b(?:%s)\b)\s*\.\s*getWindow\(\)' % (got, '|'.join(kept) or '(?!)')
        if re.search(w + r'[^;]*?\.\s*setBackgroundDrawable\w*\([^;]*?(?i:transparent|ColorDrawable\(0\))', body):
            return True
    return False


def match_brace(code, i):
    depth = 0
    for j in range(i, len(code)):
        if code[j] == '{':
            depth += 1
        elif code[j] == '}':
            depth -= 1
            if depth == 0:
                return j
    return len(code)


def open_brace(code, i):
    """The offset of the '{' that opens the block around i."""
    depth = 0
    for j in range(i - 1, -1, -1):
        depth += {'}': 1, '{': -1}.get(code[j], 0)
        if depth < 0:
            return j
    return 0


def close_paren(code, i):
    """The offset just past the ')' that closes the '(' before i."""
    depth = 1
    while depth and i < len(code):
        depth += {'(': 1, ')': -1}.get(code[i], 0)
        i += 1
    return i


def words(key):
    parts = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', key).replace('_', ' ').split()
    if len(parts) > 1 and parts[0].lower() in ('str', 'string', 'btn', 'menu', 'action'):  # its kind, not a word shown (btn_delete: Delete)
        parts = parts[1:]
    s = ' '.join(p.lower() if not p.isupper() or len(p) > 3 else p for p in parts)
    return s[:1].upper() + s[1:]



def id_words(idn):
    """An id's words, in lower case (tvNo_data: tv, no, data)."""
    return re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', idn).replace('_', ' ').lower().split()

# ---------------------------------------------------------------- view types
PARENT = {  # simple name -> parent, enough to pick the most specific of two casts of one view
    'TextView': 'View', 'EditText': 'TextView', 'Button': 'TextView', 'CompoundButton': 'Button',
    'CheckBox': 'CompoundButton', 'RadioButton': 'CompoundButton', 'Switch': 'CompoundButton',
    'ToggleButton': 'CompoundButton', 'AutoCompleteTextView': 'EditText', 'CheckedTextView': 'TextView',
    'MultiAutoCompleteTextView': 'AutoCompleteTextView', 'Chronometer': 'TextView', 'TextClock': 'TextView',
    'ImageView': 'View', 'ImageButton': 'ImageView', 'ViewGroup': 'View', 'LinearLayout': 'ViewGroup',
    'RelativeLayout': 'ViewGroup', 'FrameLayout': 'ViewGroup', 'TableLayout': 'LinearLayout',
    'TableRow': 'LinearLayout', 'RadioGroup': 'LinearLayout', 'GridLayout': 'ViewGroup',
    'ScrollView': 'FrameLayout', 'HorizontalScrollView': 'FrameLayout', 'AdapterView': 'ViewGroup',
    'AbsListView': 'AdapterView', 'ListView': 'AbsListView', 'GridView': 'AbsListView',
    'ExpandableListView': 'ListView', 'AbsSpinner': 'AdapterView', 'Spinner': 'AbsSpinner',
    'ProgressBar': 'View', 'AbsSeekBar': 'ProgressBar', 'SeekBar': 'AbsSeekBar', 'RatingBar': 'AbsSeekBar',
    'SurfaceView': 'View', 'VideoView': 'SurfaceView', 'WebView': 'ViewGroup', 'NumberPicker': 'LinearLayout',
    'ViewAnimator': 'FrameLayout', 'ViewFlipper': 'ViewAnimator', 'CalendarView': 'FrameLayout',
    'AppCompatTextView': 'TextView', 'AppCompatEditText': 'EditText', 'AppCompatButton': 'Button',
    'AppCompatImageView': 'ImageView', 'AppCompatImageButton': 'ImageButton', 'AppCompatCheckBox': 'CheckBox',
    'AppCompatRadioButton': 'RadioButton', 'AppCompatSpinner': 'Spinner', 'AppCompatRatingBar': 'RatingBar',
    'AppCompatSeekBar': 'SeekBar', 'AppCompatAutoCompleteTextView': 'AutoCompleteTextView',
    'SwitchCompat': 'CompoundButton', 'Toolbar': 'ViewGroup', 'CardView': 'FrameLayout',
    'MaterialCardView': 'CardView', 'MaterialButton': 'AppCompatButton', 'FloatingActionButton': 'ImageButton',
    'ExtendedFloatingActionButton': 'MaterialButton', 'TextInputLayout': 'LinearLayout',
    'TextInputEditText': 'AppCompatEditText', 'Chip': 'AppCompatCheckBox', 'ChipGroup': 'ViewGroup',
    'TabLayout': 'HorizontalScrollView', 'AppBarLayout': 'LinearLayout', 'CollapsingToolbarLayout': 'FrameLayout',
    'CoordinatorLayout': 'ViewGroup', 'BottomNavigationView': 'FrameLayout', 'NavigationView': 'FrameLayout',
    'RecyclerView': 'ViewGroup', 'ViewPager': 'ViewGroup', 'ViewPager2': 'ViewGroup',
    'NestedScrollView': 'FrameLayout', 'SwipeRefreshLayout': 'ViewGroup', 'DrawerLayout': 'ViewGroup',
    'ConstraintLayout': 'ViewGroup', 'CircleImageView': 'ImageView', 'CircularImageView': 'ImageView',
    'PorterShapeImageView': 'ImageView', 'RoundedImageView': 'ImageView', 'ShapeableImageView': 'ImageView',
    'PhotoView': 'ImageView', 'LottieAnimationView': 'ImageView', 'EmojiTextView': 'TextView',
    'ShimmerFrameLayout': 'FrameLayout'}
ABSTRACT = {'ViewGroup': 'FrameLayout', 'AdapterView': 'ListView', 'AbsListView': 'ListView',
            'CompoundButton': 'CheckBox', 'AbsSpinner': 'Spinner', 'AbsSeekBar': 'SeekBar',
            'ViewParent': 'FrameLayout', 'ViewAnimator': 'ViewFlipper', 'Checkable': 'CheckBox',
            'PorterImageView': 'com.github.siyamed.shapeimageview.mask.PorterShapeImageView'}
SIMPLE_PKGS = ('android.widget.', 'android.webkit.', 'android.view.')
TALL = re.compile(r'(RecyclerView|ListView|GridView|ViewPager2?|WebView|MapView|DrawerLayout|ScrollGalleryView)$')  # ScrollGalleryView: a pager
KEYWORDS = {'if', 'for', 'while', 'switch', 'catch', 'synchronized', 'else', 'return', 'new', 'when', 'try'}
NOT_VIEWS = {'MenuItem', 'Menu', 'Fragment', 'Dialog', 'Object', 'String', 'int'}


def chain(t):
    out, t = [], t.rsplit('.', 1)[-1]
    while t and t not in out:
        out.append(t)
        t = PARENT.get(t, 'View' if t != 'View' else None)
    return out


def pick(types):
    """types: [(fqn, strict)] -> (fqn, conflict?) most specific type that fits every use."""
    cands = list(dict.fromkeys(t for t, _ in types))
    for t in cands:
        if all(chain(u)[0] in chain(t) for u in cands):
            return t, False
    strict = [t for t, s in types if s] or cands
    return max(strict, key=lambda t: (len(chain(t)), strict.count(t))), True


# ---------------------------------------------------------------- scanning
class Scan:
    def __init__(self):
        self.files = []
        for d in SRC_DIRS:
            for dp, dn, fn in os.walk(d):
                dn.sort()
                self.files += [Src(os.path.join(dp, f)) for f in sorted(fn) if f.endswith(('.java', '.kt'))]
        self.refs = collections.defaultdict(set)          # kind -> names
        self.numeric = {}                                 # number -> name
        self.cls = {}                                     # (pkg, qualified name) -> superclass as written
        self.by_simple = collections.defaultdict(list)
        self.file_of = {}
        for f in self.files:
            for _, _, q, sup in f.classes:
                self.cls[(f.pkg, q)] = sup
                self.file_of[(f.pkg, q)] = f
                self.by_simple[q.rsplit('.', 1)[-1]].append((f.pkg, q))
            if (f.pkg, f.name) not in self.cls:
                self.cls[(f.pkg, f.name)] = None
        for (_, q), sup in sorted(self.cls.items()):     # the app's own views: parent from `extends`
            if sup:
                PARENT.setdefault(q.rsplit('.', 1)[-1], sup.rsplit('.', 1)[-1])
        self.L = collections.defaultdict(lambda: {'main': [], 'all': [], 'custom': []})  # class -> layouts
        self.var_binds = collections.defaultdict(list)    # file path -> (pos, owner, var, layout)
        self.holder_args = []                             # (file, pos, owner, holder key, arg var)
        self.bind_args = []                               # ButterKnife.bind(this, v): (file, pos, owner, v)
        self.screens, self.items, self.textroot, self.custom_ids = set(), set(), set(), {}
        self.dialogs, self.frag_boxes, self.taps = set(), set(), {}   # dialog/sheet layouts, fragment containers, id -> click method
        self.pushed = {}    # fragment container -> every fragment is added to it on the back stack (a detail a tap opens)
        self.over_pages = set()     # the classes of those fragments (pages added over another)
        self.bare = set()   # layouts of dialogs whose window the code makes transparent: they size it
        self.unsized = set()    # layouts of plain Dialogs whose window the code leaves unsized (it wraps them)
        self.clear = set()  # layouts of dialogs whose window the code makes transparent (sized or not): they give its background
        self.lookups = []       # dict(f, pos, owner, recv, id, type, strict, field, frag)
        self.menus = collections.defaultdict(list)        # class -> (file, pos, menu name)
        self.menu_items = collections.defaultdict(list)   # class -> (file, pos, item id)
        self.nav_items = collections.defaultdict(list)    # (class, receiver field) -> item ids
        self.finds = set()      # (file, pos) of the item lookups: a menu's findItem
        self.sheets = {}                                  # (class, behaviour field) -> the field passed to BottomSheetBehavior.from
        self.fonts, self.font_keys, self.formatted = set(), set(), set()
        self.style_use = collections.defaultdict(set)
        self.raw_json = set()
        for f in self.files:
            self.scan_numbers(f)
        for f in self.files:
            self.scan(f)

    # -- literal ids: @OnClick({N}) void m() -> the id whose ViewBinding line names method 'm'
    def scan_numbers(self, f):
        for m in re.finditer(r'@OnClick\(\{?\s*(2131\d{6})\s*\}?\)\s*(?:@\w+(?:\([^)]*\))?\s*)*'
                             r'(?:public|private|protected)?\s*\w+\s+(\w+)\s*\(', f.code):
            vb = os.path.join(os.path.dirname(f.path), f.name + '_ViewBinding.java')
            if os.path.exists(vb):
                hit = re.search(r'R\.id\.(\w+),\s*"[^"]*method \'%s\'' % m.group(2), open(vb).read())
                if hit:
                    self.numeric[int(m.group(1))] = hit.group(1)

    def idname(self, tok):
        if tok.isdigit():
            n = int(tok)
            name = self.numeric.get(n) or NUMERIC_NAMES.get(n) or 'id_%d' % n
            self.numeric[n] = name
            return name
        return tok[5:] if tok.startswith('R.id.') else tok

    def resolve(self, t, f):
        t = re.sub(r'<.*', '', t).strip().rstrip('?')
        if not t or t in NOT_VIEWS:
            return None
        head = t.split('.')[0]
        if head[:1].islower():
            return t
        if head in f.imports:
            return f.imports[head] + t[len(head):]
        if (f.pkg, t) in self.cls:  # a project view of the file's own package (not imported) before the framework names
            return f.pkg + '.' + t
        if t in PARENT or t in ('View', 'WebView', 'ViewStub'):
            return t
        if len(self.by_simple.get(t, [])) == 1:
            p, q = self.by_simple[t][0]
            return p + '.' + q
        return (f.wild[0] + '.' + t) if f.wild else f.pkg + '.' + t

    def decl_type(self, f, name):
        """Type of a field/local named `name` declared in f (Java `T name` or Kotlin `name: T`)."""
        m = (re.search(r'\b([A-Z][\w.]*(?:<[^;=(){}]*?>)?)\s+%s\s*[;=,)]' % re.escape(name), f.code) or
             re.search(r'\b(?:val|var)\s+%s\s*:\s*([\w.]+)' % re.escape(name), f.code) or
             # one of several names declared together: `TextView a, b, name;`
             re.search(r'\b([A-Z][\w.]*)\s+(?:\w+\s*,\s*)+%s\s*[;=,]' % re.escape(name), f.code))
        return m.group(1) if m else None

    def scan(self, f):
        code, owner = f.code, f.owner
        vb = f.name.endswith('_ViewBinding')
        if vb:
            tq = f.name[:-len('_ViewBinding')].replace('$', '.')
            tgt = (f.pkg, tq) if (f.pkg, tq) in self.cls else (f.pkg, tq.split('.')[0])
            owner = lambda pos, _t=tgt: _t
        for m in re.finditer(r'(?<![\w.])R\s*\.\s*(\w+)\s*\.\s*(\w+)', code):  # also split over lines
            self.refs[m.group(1)].add(m.group(2))
        for m in re.finditer(r'(?<![\w.])R\.id\.(\w+)|(?<![\w.])(2131\d{6})\b', code):
            if m.group(2):
                self.refs['id'].add(self.idname(m.group(2)))
        # layouts
        occ = [(m.start(), m.end(), m.group(1)) for m in re.finditer(r'(?<![\w.])R\.layout\.(\w+)', code)]
        for pos, end, lay in occ:
            self.layout_use(f, owner, pos, end, lay)
        for m in re.finditer(r'\binflate\(\s*([a-z]\w*)\s*,', code):   # int layout = R.layout.x; inflate(layout,..)
            prev = [b for b in self.var_binds[f.path] if b[2] == m.group(1) and b[1] == owner(m.start())
                    and b[0] < m.start()]
            if prev:
                self.layout_use(f, owner, m.start() + 8, m.end() - 1, max(prev)[3])
        for m in re.finditer(r'setCustomView\(\s*(2131\d{6})\s*\)', code):
            self.custom_ids[self.idname(m.group(1))] = 'layout_' + self.idname(m.group(1))
            self.L[owner(m.start())]['custom'].append('layout_' + self.idname(m.group(1)))
        for m in re.finditer(r'\bnew\s+([\w.]+)\s*\(\s*([A-Za-z_]\w*)\s*[,)]', code):
            hk = self.holder_key(f, m.group(1))
            if hk:
                self.holder_args.append((f.path, m.start(), owner(m.start()), hk, m.group(2)))
        for m in re.finditer(r'ButterKnife\.bind\(\s*this\s*,\s*([a-z]\w*)\s*\)', code):
            self.bind_args.append((f.path, m.start(), owner(m.start()), m.group(1)))
        # view lookups (a ViewBinding's click: the id and the method it calls)
        for m in re.finditer(r'findRequiredView\(\s*\w+\s*,\s*R\.id\.(\w+)\s*,\s*"[^"]*method \'(\w+)\'', f.text):
            self.taps[m.group(1)] = m.group(2)
        for m in re.finditer(r'Utils\.(?:findRequiredViewAsType|castView|findRequiredView|findOptionalViewAsType)'
                             r'\(\s*\w+\s*,\s*R\.id\.(\w+)\s*,\s*"[^"]*"\s*(?:,\s*([\w.]+)\.class)?', code):
            tm = re.search(r'target\.(\w+)\s*=\s*$', code[max(0, m.start() - 80):m.start()])
            self.add_lookup(f, m.start(), owner(m.start()), 'source', m.group(1), m.group(2), True,
                            tm.group(1) if tm else None)
        vbf = f.path[:-len(f.path.split('.')[-1]) - 1] + '_ViewBinding.java'   # ButterKnife binds from there: an
        vbt = blank(open(vbf).read(), False) if os.path.exists(vbf) else ''            # annotation it binds to another id is inert

        def inert(idn, what, name):
            other = re.findall(r'R\.id\.(\w+)\s*,\s*"[^"]*%s \'%s\'' % (what, name), vbt)
            return bool(other) and idn not in other
        for m in re.finditer(r'@BindView\(\s*R\.id\.(\w+)\s*\)\s*(?:@\w+(?:\([^)]*\))?\s*)*'
                             r'(?:(?:public|private|protected|static|final|transient|lateinit|internal)\s+)*'
                             r'(?:(?:val|var)\s+(\w+)\s*:\s*([\w.]+)|([\w.]+)(?:<[^>]*>)?\s+(\w+))', code):
            g = m.groups()
            if inert(g[0], 'field', g[1] or g[4]):
                continue
            self.add_lookup(f, m.start(), owner(m.start()), 'source', g[0], g[2] or g[3], False, g[1] or g[4])
        for m in re.finditer(r'@OnClick\(\{?([^)]*?)\}?\)(?:\s*@\w+(?:\([^)]*\))?)*\s*(?:public|private|protected)?\s*\w+\s+(\w+)', code):
            for tok in re.findall(r'R\.id\.\w+|2131\d{6}', m.group(1)):
                if inert(self.idname(tok), 'method', m.group(2)):
                    continue
                self.add_lookup(f, m.start(), owner(m.start()), 'source', self.idname(tok), None, False, None)
        for m in re.finditer(r'\b(findViewById|findFragmentById)(?:<\s*([\w.]+)\s*>)?\(\s*(R\.id\.\w+|2131\d{6})\s*\)'
                             r'(?:\s+as\??\s+([\w.]+))?', code):
            what, gen, tok, kas = m.groups()
            pre = code[max(0, m.start() - 200):m.start()]
            recv = re.search(r'(?:[\w$]+(?:\(\))?\s*\.\s*)*$', pre).group(0)
            pre = pre[:len(pre) - len(recv)]
            cm = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*$', pre)
            if cm:
                pre = pre[:cm.start()].rstrip('( ')
            t, strict, field = (cm and cm.group(1)) or gen or kas, True, None
            dm = re.search(r'(?:\b([A-Z][\w.]*(?:<[^<>;]*>)?)\s+|(?:val|var)\s+)?(?:this\.)?(?:[\w$]+\.)*([\w$]+)'
                           r'(?:\s*:\s*([\w.]+)\??)?\s*=\s*$', pre)
            if dm:
                field = dm.group(2)
                if not t:
                    t, strict = dm.group(1) or dm.group(3) or self.decl_type(f, field), False
            parts = [q.strip() for q in recv.split('.') if q.strip()]
            r = parts[-1].replace('()', '') if parts else 'this'
            frag = what == 'findFragmentById'
            self.add_lookup(f, m.start(), owner(m.start()), 'this' if frag else r, self.idname(tok),
                            t or ('androidx.fragment.app.Fragment' if frag else None), strict, field, frag)
        # fragment containers: transaction.replace/add(R.id.x, fragment) needs a view group x in the screen
        for m in re.finditer(r'\.(?:replace|(add))\(\s*(R\.id\.\w+|2131\d{6})\s*,\s*(?:new\s+)?(\w*)', code):
            box, pushed = self.idname(m.group(2)), bool(m.group(1)) and 'addToBackStack' in code[m.end():code.find(';', m.end())]
            self.frag_boxes.add(box)
            self.pushed[box] = self.pushed.get(box, True) and pushed
            page = pushed and re.search(r'\b%s\s*=\s*(?:new\s+)?([\w.]+?)(?:\.\w+)?\s*\(' % m.group(3), code)   # new P(..), P.newInstance(..)
            self.over_pages.add(pushed and self.holder_key(f, page.group(1) if page else m.group(3)))
            self.add_lookup(f, m.start(), owner(m.start()), 'this', box, 'android.widget.FrameLayout', False, None)
        # menus and their items
        for m in re.finditer(r'(?<![\w.])R\.menu\.(\w+)', code):
            self.menus[owner(m.start())].append((f.path, m.start(), m.group(1)))
        ivars = set(re.findall(r'(\w+)\s*=\s*\w+\.getItemId\(\)', code)) | {'getItemId()'}
        alt = '|'.join(re.escape(v) for v in ivars)
        for m in re.finditer(r'(?:\b(?:%s))\s*[!=]=\s*(R\.id\.\w+|2131\d{6})|(R\.id\.\w+|2131\d{6})\s*[!=]=\s*'
                             r'[\w.]*getItemId\(\)' % alt, code):
            self.menu_items[owner(m.start())].append((f.path, m.start(), self.idname(m.group(1) or m.group(2))))
        for m in re.finditer(r'switch\s*\(\s*(?:[\w.]*getItemId\(\)|%s)\s*\)\s*\{' % alt, code):
            body = code[m.end():match_brace(code, m.end() - 1)]
            for tok in re.findall(r'case\s+(R\.id\.\w+|2131\d{6})\s*:', body):
                self.menu_items[owner(m.start())].append((f.path, m.start(), self.idname(tok)))
        for m in re.finditer(r'\b(?:getMenu\(\)\.findItem|setSelectedItemId)\(\s*R\.id\.(\w+)\s*\)', code):
            own, recv = owner(m.start()), re.search(r'(\w*)\.$', code[max(0, m.start() - 60):m.start()])
            self.menu_items[own].append((f.path, m.start(), m.group(1)))
            self.nav_items[(own, recv and recv.group(1))].append(m.group(1))
            self.finds.add((f.path, m.start()))
        for m in re.finditer(r'(?<![\w.])findItem\(\s*R\.id\.(\w+)\s*\)', code):
            self.menu_items[owner(m.start())].append((f.path, m.start(), m.group(1)))
            self.finds.add((f.path, m.start()))
        for m in re.finditer(r'(?:(\w+)\s*=\s*)?BottomSheetBehavior\.from\(\s*(?:this\.)?(\w+)\s*\)', code):
            self.sheets[(owner(m.start()), m.group(1))] = m.group(2)
        # fonts, formatted strings, style and raw uses
        if 'createFromAsset' in code:
            self.fonts.update(re.findall(r'"(font/[\w.-]+\.(?:ttf|otf))"', f.text))
            if re.search(r'"font/"\s*\+', f.text):
                self.font_keys.update(re.findall(r'(?<![\w.])R\.string\.(\w+)', code))
        for m in re.finditer(r'(?<![\w.])R\.string\.(\w+)', code):
            if re.search(r'String\.format\(', code[m.end():m.end() + 300]) or re.match(r'\s*,', code[m.end():]) and \
                    re.search(r'getString\(\s*$', code[max(0, m.start() - 30):m.start()]):
                self.formatted.add(m.group(1))
        for m in re.finditer(r'(?<![\w.])R\.style\.(\w+)', code):
            ctx = code[max(0, m.start() - 100):m.start()]
            own = owner(m.start())
            kind = ('anim' if 'windowAnimations' in ctx or 'setWindowAnimations' in ctx else
                    'text' if 'setTextAppearance' in ctx else
                    'sheet' if 'BottomSheet' in ctx or 'BottomSheet' in (self.cls.get(own) or '') else
                    'dialog' if re.search(r'Dialog|setStyle|AlertDialog', ctx) else 'theme')
            self.style_use[m.group(1)].add(kind)
        for m in re.finditer(r'(?<![\w.])R\.raw\.(\w+)', code):
            if 'loadRawResourceStyle' in code[max(0, m.start() - 60):m.start()] or 'json' in m.group(1):
                self.raw_json.add(m.group(1))

    def layout_use(self, f, owner, pos, end, lay):
        code, own = f.code, owner(pos)
        st0 = max(code.rfind(c, 0, pos) for c in (';{}\n' if f.kt else ';{}')) + 1
        st = code[st0:pos]
        after = code[end:end + 40]
        meth = f.method(pos)
        self.L[own]['all'].append(lay)
        hm = re.search(r'\bnew\s+([\w.]+)\s*\((?!.*\bnew\s)', st)
        lhs = re.match(r'\s*(?:@\w+(?:\([^)]*\))?\s*)*(?:final\s+)?(?:(?:val|var)\s+)?(?:[\w.<>\[\]?]+\s+)?(?:[\w$]+\.)*([\w$]+)'
                       r'(?:\s*:\s*[\w.<>?]+)?\s*=(?!=)', st)
        sc = re.search(r'(?:(?:([\w$]+)(?:\.getWindow\(\))?\.)?setContentView\(|'   # or setUpDialogContentThenCancelable/CancelableThenContent(0, window, dialog, ..)
                       r'\bsetUpDialog(?:ContentThenCancelable|CancelableThenContent)\(\s*0\s*,[^,]+,\s*([\w$]+)\s*,(?:[^,]+,)?)\s*$', st)
        if re.search(r'ArrayAdapter|setDropDownViewResource\(\s*$', st) and not after.lstrip(' ,').startswith('R.id'):
            self.textroot.add(lay)
        if hm and self.holder_key(f, hm.group(1)):
            hk = self.holder_key(f, hm.group(1))
            self.L[hk]['main'].append(lay)
            self.items.add(lay)
        elif sc:
            recv = sc.group(1) or sc.group(2)
            if recv in (None, 'this'):
                self.L[own]['main'].append(lay)
            else:
                self.var_binds[f.path].append((pos, own, recv, lay))
                o = code.find('{', f.method(pos, True))
                w, body = r'\b%s\s*\.\s*(?:getWindow\(\)|window)' % re.escape(recv), code[o:match_brace(code, o)]
                wins = re.findall(r'(\w+)\s*=[^;=]*' + w + r'\s*;', body)    # (or a local it is kept in: Window window = dialog.getWindow())
                w = r'(?:%s|(?<![\w$.])(?:%s)\b)' % (w, '|'.join(wins)) if wins else w
                if sc.group(2) or re.search(w + r'[^;]*?\.\s*setBackgroundDrawable\w*\([^;]*?(?i:transparent|ColorDrawable\(0\))',
                                            body) or re.search(r'(\w+)\s*=[^;=]*' + w + r'\s*;[\s\S]*?\bsetWindowBackgroundColor\(0,\s*\1\b', body):   # setWindowBackgroundColor
                    self.clear.add(lay)
                    if not re.search(w + r'[^;]*?\.\s*setLayout\(', body):   # (a width of its own kept)
                        self.bare.add(lay)
                elif re.search(r'\b%s\s*=\s*new\s+Dialog\(' % re.escape(recv), body) and \
                        not re.search(w + r'[^;]*?\.\s*setLayout\(', body):
                    self.unsized.add(lay)
                if re.search(r'\breturn\s+%s\s*;' % re.escape(recv), body):    # a dialog a method returns: lookups on
                    for m in re.finditer(r'(?<![\w.$])([\w$]+)\s*=\s*(?:this\.)?%s\s*\(' % f.method(pos), code):   # what it
                        self.var_binds[f.path].append((m.start(), owner(m.start()), m.group(1), lay))   # is given stand in its layout
            self.screens.add(lay)
            if recv not in (None, 'this') or re.search(r'Dialog|Sheet', self.cls.get(own) or ''):
                self.dialogs.add(lay)
        elif re.search(r'\breturn\s+$', st) or re.search(r'\bfun\s+\w+\(\)[^=]*=\s*$', st):
            self.L[own]['main'].append(lay)
            self.screens.add(lay)
            if re.search(r'Dialog|Sheet', self.cls.get(own) or ''):
                self.dialogs.add(lay)
        elif re.search(r'setCustomView\(\s*$', st):
            self.L[own]['custom'].append(lay)
        else:
            if lhs:
                self.var_binds[f.path].append((pos, own, lhs.group(1), lay))
            for v in re.findall(r'[(,]\s*([a-z]\w*)\s*(?=[,)])', st):   # outline helpers: (.., dialog, ..)
                if re.search(r'\b%s\.findViewById' % v, code):
                    self.var_binds[f.path].append((pos, own, v, lay))
            if meth in ('onCreateView', 'onCreateDialog') and 'Adapter' not in own[1]:
                self.L[own]['main'].append(lay)
                self.screens.add(lay)
                if meth == 'onCreateDialog' or re.search(r'Dialog|Sheet', self.cls.get(own) or ''):
                    self.dialogs.add(lay)
                    if own_clear(f):    # (a DialogFragment's own window the code makes transparent: its body the page's white)
                        self.clear.add(lay)
            if meth in ('onCreateViewHolder', 'getView', 'instantiateItem', 'getDropDownView',
                        'getChildView', 'getGroupView', 'onCreateView' if 'Adapter' in own[1] else ''):
                self.items.add(lay)

    def holder_key(self, f, name):
        """The project class that `new name(` builds, seen from file f (own nested classes first)."""
        last = name.rsplit('.', 1)[-1]
        here = [(f.pkg, q) for _, _, q, _ in f.classes if q.rsplit('.', 1)[-1] == last]
        for k in [(f.pkg, name)] + here[:1] + [(f.pkg, last)]:
            if k in self.cls:
                return k
        return self.by_simple[last][0] if len(self.by_simple.get(last, [])) == 1 else None

    def add_lookup(self, f, pos, own, recv, idn, t, strict, field, frag=False):
        fq = self.resolve(t, f) if t else None
        if t and not fq:
            return
        self.lookups.append(dict(f=f, pos=pos, owner=own, recv=recv, id=idn,
                                 type=fq or 'View', strict=strict and bool(t), field=field, frag=frag))


# ---------------------------------------------------------------- placing ids in layouts
class Place:
    def __init__(self, s):
        self.s, self.host_memo, self.src = s, {}, {f.path: f for f in s.files}
        for path, pos, own, hk, v in s.holder_args:       # new Holder(view) -> the view's layout(s)
            lay = self.var_layout(path, pos, own, v, True)
            if lay:
                s.L[hk]['main'] += lay
                s.items.update(set(lay) - s.dialogs)    # (a dialog handed to its listener stays a dialog)
        for path, pos, own, v in s.bind_args:             # ButterKnife.bind(this, view)
            lay = self.var_layout(path, pos, own, v)
            if lay:
                s.L[own]['main'] += lay
        # a class with no screen of its own whose project superclass has one (DashBoardActivity, with only a dialog's
        # layout) looks its views up in the superclass's screen
        self.own = {k: list(dict.fromkeys(v['main'] or v['all'])) for k, v in s.L.items() if v['main'] or
                    v['all'] and not any(s.L[h]['main'] for h in s.by_simple.get((s.cls.get(k) or '').rsplit('.', 1)[-1], []) if h in s.L)}
        self.layouts = collections.defaultdict(dict)      # layout -> id -> [(type, strict, order, frag, field, owner)]
        self.orphans = collections.OrderedDict()
        for i, lk in enumerate(s.lookups):
            lays = self.target(lk)
            if not lays:
                self.orphans.setdefault(lk['id'], lk['f'].path)
            for lay in lays:
                self.layouts[lay].setdefault(lk['id'], []).append(
                    (lk['type'], lk['strict'], i, lk['frag'], lk['field'], lk['owner']))
        for lays in (v['all'] + v['custom'] for v in s.L.values()):
            for lay in lays:
                self.layouts.setdefault(lay, {})
        for idn, lay in s.custom_ids.items():
            self.layouts.setdefault(lay, {})

    def var_layout(self, path, pos, own, var, whole_method=False):
        binds = [(p, l) for p, o, v, l in self.s.var_binds.get(path, []) if v == var and o == own]
        prev = [b for b in binds if b[0] < pos]
        if prev and whole_method:    # if/else branches inflating different layouts into one variable
            f, out = self.src[path], []
            for p, l in sorted(prev, reverse=True):   # back to the previous use of the variable
                if out and (p < f.method(pos, True) or re.search(r'\b%s\b(?!\s*=[^=])' % var, f.code[p:pos])):
                    break
                out.append(l)
            return list(dict.fromkeys(out))
        if prev:
            return [max(prev)[1]]
        return list(dict.fromkeys(l for _, l in binds))

    def hosts(self, key):
        if key not in self.host_memo:
            self.host_memo[key] = self.find_hosts(key)
        return self.host_memo[key]

    def find_hosts(self, key):
        s, out = self.s, []
        pkg, q = key
        sup, f = s.cls.get(key), s.file_of.get(key)
        imp = f and sup and f.imports.get(sup.split('.')[0])
        if sup and (not imp or imp.startswith(APP)):    # a project superclass, not RecyclerView.ViewHolder
            out += [k for k in s.by_simple.get(sup.rsplit('.', 1)[-1], []) if k[1].endswith(sup) and
                    (k[0] == pkg or imp)][:1]
        if '.' in q:
            out.append((pkg, q.rsplit('.', 1)[0]))
        top = q.split('.')[0]
        if '$' in top:
            outer = re.sub(r'^_\$\$Lambda\$', '', top).split('$')[0]
            out += [k for k in s.by_simple.get(outer, []) if k[0] == pkg] or s.by_simple.get(outer, [])
        elif '.' not in q:
            f = next((f for f in s.files if f.pkg == pkg and f.name == q), None)
            if f:
                names = set(re.findall(r'\b[A-Z]\w+\b', f.code)) - {q}
                cands = sorted(k for n in names for k in s.by_simple.get(n, []) if k in self.own and
                               (k[0] == pkg or len(s.by_simple[n]) == 1))
                pre = [k for k in cands if q.startswith(k[1])]
                typed = [k for k in cands if re.search(r'\b%s(?:\$\w+)?\s+\w+\s*[;,)=]' % re.escape(k[1]), f.code)]    # (or its holder: X$4 owner)
                out += (sorted(pre, key=lambda k: -len(k[1]))[:1] or (typed if len(typed) == 1 else []) or
                        (cands if len(cands) == 1 else []))
        return out

    def class_layouts(self, key, var=None, pos=None, path=None, seen=()):
        if key in seen:
            return []
        if var and path:
            lay = self.var_layout(path, pos, key, var)
            if lay:
                return lay
        if key in self.own:
            return self.own[key]
        for h in self.hosts(key):
            if var:       # the helper names a variable of its host (this$0.dialog.findViewById)
                hf = [p for p, binds in self.s.var_binds.items() for b in binds if b[1] == h and b[2] == var]
                if hf:
                    return list(dict.fromkeys(b[3] for b in self.s.var_binds[hf[0]] if b[1] == h and b[2] == var))
            r = self.class_layouts(h, None, None, None, seen + (key,))
            if r:
                return r
        return []

    def target(self, lk):
        own, r = lk['owner'], lk['recv']
        if r == 'getCustomView':
            c = self.s.L[own]['custom']
            if c:
                return list(dict.fromkeys(c))
        plain = r in ('this', 'source', 'getActivity', 'requireActivity', 'getView', 'requireView', 'getWindow',
                      'getDecorView', 'activity', 'getContext', 'requireContext')
        return self.class_layouts(own, None if plain else r, lk['pos'], lk['f'].path)


# ---------------------------------------------------------------- writers
def write(rel, data):
    path = os.path.join(RES, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb' if isinstance(data, bytes) else 'w') as fh:
        fh.write(data)


def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')


def values(name, items):
    write('values/%s.xml' % name, '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n'
          % ''.join('    %s\n' % i for i in items))


def hue_of(name):
    return int(hashlib.md5(name.encode()).hexdigest()[:6], 16) / float(0xffffff)


def hexcolor(h, l, s=0.55):
    r, g, b = colorsys.hls_to_rgb(h % 1.0, l, s)
    return '#%02X%02X%02X' % (round(r * 255), round(g * 255), round(b * 255))


def luminance(rgb):     # the relative luminance (WCAG) of a colour of 0..1 channels
    return sum(k * (c / 12.92 if c <= 0.03928 else ((c + 0.055) / 1.055) ** 2.4) for k, c in zip((0.2126, 0.7152, 0.0722), rgb))


def channels(rgb):      # #RRGGBB as 0..1 channels
    return [int(rgb[i:i + 2], 16) / 255.0 for i in (1, 3, 5)]


def tint(h, l):     # a picture's colour (0..1 channels): hue h (None: grey), lightness l, the pictures' saturation
    return colorsys.hls_to_rgb(0, l, 0) if h is None else colorsys.hls_to_rgb(h % 1.0, l, 0.6)


def readable(rgb, grounds):     # a text colour, darker (its hue kept) until it reads (4.5:1) on each ground (a luminance)
    h, l, sat = colorsys.rgb_to_hls(*channels(rgb))
    while l > 0 and any((g + 0.05) / (luminance(channels(rgb)) + 0.05) < 4.5 for g in grounds):
        l = max(l - 0.01, 0)
        rgb = hexcolor(h, l, sat)
    return rgb


PALETTE = {'red': 0.0, 'scarlet': 0.99, 'pink': 0.93, 'purple': 0.8, 'indigo': 0.65, 'blue': 0.58, 'cyan': 0.5,
           'teal': 0.47, 'green': 0.35, 'lime': 0.2, 'yellow': 0.15, 'amber': 0.12, 'orange': 0.08, 'brown': 0.06}
FIXED_COLORS = {'white': '#FFFFFF', 'colorwhite': '#FFFFFF', 'black': '#000000', 'transparent': '#00000000',
                'colorprimary': '#3F51B5', 'colorprimarydark': '#303F9F', 'coloraccent': '#FF4081',
                'text_color': '#212121'}


def color_for(name, on_light=False):
    n = name.lower()
    if n in FIXED_COLORS:
        return FIXED_COLORS[n]
    m = re.match(r'overlay_(dark|light)_(\d+)$', n)
    if m:
        return ('#%02X' % round(int(m.group(2)) * 2.55)) + ('000000' if m.group(1) == 'dark' else 'FFFFFF')
    m = re.match(r'(?:blue_)?gr[ae]y_(\d+)$', n)
    if m:
        v = int(m.group(1))
        pct = v / 100.0 if v < 100 and v != 50 else min(v, 900) / 1000.0
        return hexcolor(0.6 if n.startswith('blue') else 0, 1 - pct * 0.9, 0.15 if n.startswith('blue') else 0)
    for word, h in sorted(PALETTE.items()):
        if word in n.split('_'):
            shade = int((re.findall(r'_(\d+)$', n) or ['500'])[0])
            return hexcolor(h, min(0.5 - (shade - 500) / 2000.0, 0.25 if on_light else 1), 0.75)    # on a light picture: as dark as others'
    if 'text' in n or on_light:     # a text's colour, or words' on a light picture: dark
        return hexcolor(hue_of(n), 0.25)
    if 'bg' in n or 'background' in n:
        return hexcolor(hue_of(n), 0.92)
    return hexcolor(hue_of(n), 0.45)


def png(size, rgb, circle):
    rows = []
    c = (size - 1) / 2.0
    for y in range(size):
        row = bytearray([0])
        for x in range(size):
            inside = not circle or (x - c) ** 2 + (y - c) ** 2 <= (size / 2.0) ** 2
            row += bytes(rgb) + bytes([255 if inside else 0])
        rows.append(bytes(row))

    def chunk(tag, data):
        return struct.pack('>I', len(data)) + tag + data + struct.pack('>I', zlib.crc32(tag + data) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) +
            chunk(b'IDAT', zlib.compress(b''.join(rows), 9)) + chunk(b'IEND', b''))


def silent_wav(ms=200, rate=8000):
    n = rate * ms // 1000
    return (b'RIFF' + struct.pack('<I', 36 + n) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, rate, rate, 1, 8) +
            b'data' + struct.pack('<I', n) + b'\x80' * n)


# Per-layout nesting the code relies on (a field shown and hidden with its container): layout -> {container id: [child ids]}
NEST = {}
# The daily visitor form labels its weekday chips by their place in the group (daily_days, Monday first).
NEST['activity_add_edit_daily_visitor'] = {'weekdays': ['addDailyVisitorDialogChip' + d for d in ('Mon', 'Tue', 'Wed', 'Thu', 'Fri', 'Sat', 'Sun')]}
VIEW_ATTRS[r'addDailyVisitorDialogChip(Mon|Tue|Wed|Thu|Fri|Sat|Sun)'] = ' android:checkable="true"'  # days are ticked
# A property's room counts: the count is shown inside the row (lin_root) that takes the tap.
NEST['raw_bedroom'] = {'lin_root': ['tvBedRoom']}
NEST['raw_balcony'] = {'lin_root': ['tvBalcony']}
# A unit of the units sheet: its name and tick are in the row (lin_view) that takes the tap; delete stays apart.
NEST['item_society_names'] = {'lin_view': ['tvName', 'img_check']}
# A member of the chat's member sheet: the photo and name are in the row (lin_view) that takes the tap.
NEST['item_member_names'] = {'lin_view': ['imgProfile', 'tvName']}
# Tapped or hidden containers whose views' ids name them otherwise: a visitor's answer
# buttons, an expected visitor's mobile, parcel and company rows, the discussion's and the maintenance bills'
# no-data texts, the parking type, a resource's photo and employment type.
NEST['arrived_visitor_raw_new'] = {'arrivedVisitorAdapterLin_btns': ['arrivedVisitorAdapterBtn_' + w for w in ('accept', 'hold', 'reject')]}
NEST['item_visitor_new'] = {'linearMobile': ['tv_person_mobile'], 'lleaveParcelAtGate': ['tv_parcel_on_gate'],
                           'fram': ['cap_image', 'tvCompanyName']}
NEST['activity_discussion_details'] = {'lin_comment_no_data': ['tvNoData']}
# My parcel's search box holds its field and clear icon, which the list's reload clears as it shows the box (an error hides it).
NEST['activity_my_parcel'] = {'relativeSearchCart': ['etSearch', 'imgClose']}
# The resident card's faces, one shown at a time (Flip), Download saving the one shown: the student on the front, the QR code on the back.
NEST['fragment_my_resident_card'] = {'MainLayout': ['ivStudentProfile', 'txtFirstName', 'txtLastName', 'txtUniversityName', 'txtCollageName',
                                                    'txtBranchName', 'txtSemesterClass', 'txtStudentmobile'], 'MainLayoutBack': ['ivQrcode']}
# A payment's receipt: the share button draws lin_container to a picture, so it holds the receipt's views.
NEST['fragment_payment_info'] = {'lin_container': ['payment_info_amount', 'payment_info_status', 'payment_info_tra_id', 'payment_info_date',
                                                   'payment_info_for', 'iv_pay_g', 'iv_status', 'tv_total', 'tv_total_paid', 'lin_wallet',
                                                   'tv_paid_wallet_amount', 'lin_paid_from']}
# A complaint's row: the row's texts in what takes its tap, the description in its row (hidden without one), the stars in
# the rating row (shown once closed), the admin's reply in its card.
NEST['complain_raw'] = {'lin_click': ['complainRaw' + w for w in ('TvComaplainNo', 'TvTitle', 'TvComplainName', 'TvCategory',
                        'TvComplainCat', 'TvStatus', 'TvComaplainStatus', 'Tv_ComplainDate')],
                        'lin_desc': ['complainRawTvDescv', 'complainRawTvDesc'], 'complainRawLinRateFeedback': ['complainRawRateComplaint'],
                        'complainRawCardAdmin': ['complainRawTvAdminMessage', 'complainRawTvComaplainadminMsg', 'complainRawTv_ComplainDateAdmin']}
NEST['fragment_maintenance'] = {'linLayNoData': ['MaintenanceFragmenttxt_NoData']}
NEST['fragment_parking'] = {'ParkingFragment_relParkinType': ['ParkingFragment_tvParkingType']}
# The parking request sheet: its main panel (shown once the types load) holds the type picker over the car and bike
# sections, each section its title, legend and slots (hidden when the type has none of them).
NEST['fragment_parking'].update({'ParkingFragment_linearMain': ['ParkingFragment_relParkinType', 'ParkingFragment_linearCarBike'],
                                 'ParkingFragment_linearCarBike': ['ParkingFragment_linearCar', 'ParkingFragment_linearBike']})
NEST['fragment_parking'].update({'ParkingFragment_linear' + k: ['ParkingFragment_tv%sTitle' % t] + ['ParkingFragment_tv%s%s' % (w, b) for w in
                                 ('Allocated', 'Available', 'Pending', 'MyParking')] + ['ParkingFragment_Re_%sParking' % k]
                                 for k, t, b in [('Car', 'Car', ''), ('Bike', 'BikeParking', 'Bike')]})
NEST['activity_add_edit_my_resouce_employee'] = {'addEditMyResourcesChangePro': ['addEditMyResourcesDialogFragIvProfile'],
                                                 'addEditMyResourcesDialogFragRelEmpType': ['addEditMyResourcesDialogFragTvEmploymentType']}
# Views that float with a screen's floating button, above it: the add-visitor choices, which its tap shows (they start hidden,
# as does the overlay whose visibility tells the tap whether they show).
FLOAT = {'fragment_arrived_expected_visitor': ['addVisitorFragmentRelative' + w for w in ('Cab', 'Delivery', 'Guest')]}
# A group's (a new group's) create button is in the frame shown once members are picked, with their count.
for lay in ('activity_select_member', 'activity_add_more_member_group'):
    FLOAT[lay], NEST[lay] = ['rel_fab'], {'rel_fab': ['tv_count', 'fab_create']}
VIEW_ATTRS['addVisitorFragmentRelative(Cab|Delivery|Guest|Trans)'] = ' android:visibility="gone"'
VIEW_ATTRS['addVisitorFragmentRelative(Cab|Delivery|Guest)'] = ' android:background="#FFFFFF" android:padding="8dp"'
VIEW_ATTRS['addEditMyResourcesDialogFragIvProfile'] = ' android:src="@drawable/user_default"'  # a new resource's photo to tap
VIEW_ATTRS['btnOk'] = ' android:text="@string/ok"'  # the visitor alert's close, left once it is answered: the code labels only its answers
STRING_VALUES['ok'] = 'OK'
# Containers whose views stand side by side (a toolbar's icons).
ACROSS = {'toolbar'}
ACROSS.add('arrivedVisitorAdapterLin_btns')     # a visitor's answers
# A title that takes the room its row's other views leave: the home's, so that a long screen title wraps by its words
# and the toolbar's Notification stays whole.
ACROSS_FILL = {('activity_homepage', 'tv_title')}
NEST['item_visitor_new']['llOutTime'] = ['tv_exit_date']     # an expected visitor's exit, shown once exited
# The emoji panel, shown in place of the keyboard by its toggle: its tabs, pages and delete key (it starts hidden).
for lay in ('activity_chat_view', 'activity_chat_view_group', 'activity_fire_chat_view', 'activity_fire_chat_group_view',
            'fragment_feed_comment_sheet', 'fragment_add_comment', 'fragment_upload_feed_dialog'):
    NEST[lay] = {'rel_emojikey': ['tabLayoutSticker', 'viewPagerSticker', 'iv_delete_char']}
VIEW_ATTRS['rel_emojikey'] = ' android:visibility="gone"'
# The home: its toolbar's icons and title, its slider and menu are in the home view (shown in place of the opened screen's container), the society's
# name over them, the drawer's items in the drawer.
NEST['activity_homepage'] = {'lin_socety_data': ['tv_socety_name', 'tv_socety_address'],
                             'toolbar': ['home', 'tv_title', 'lin_socety_data', 'voice_search', 'search_member', 'player',
                                         'fram_noti', 'iv_not', 'tv_noti_count', 'notification', 'tv_chat_count'],
                             'rel_home_view': ['tv_spin_unit_name', 'tv_add_more_society', 'tv_add_more_unit', 'indicator',
                                               'viewPager', 'ps_bar', 'tv_reload', 'recy_home_menu'],
                             'nav_view': ['rel_nav_view', 'user_profile', 'tv_userName', 'tv_block_name', 'lin_nav', 'menu_dashboard',
                                          'menuMyActivity', 'menu_settings', 'menuMyWallet', 'menu_reminder',
                                          'menuMyTransection', 'recy_menu_nav', 'tvMenuRateApp', 'tv_share', 'tv_update',
                                          'logout', 'tv_version']}
# (the home starts on its home view, which the old dashboard's units header tops: the opened screen's container shows only
# once addFrag opens a screen in it, in place of the home view; the home's menu takes two shares of the height to the slider's
# one; the drawer's list, which no code gives an adapter (HomepageActivity sets only its layout manager), takes no room.)
NEST['activity_homepage']['menu_dashboard'] = ['tv_menu_name']    # the drawer's Home (setData names it "home")
VIEW_ATTRS['dash_frag_container'] = ' android:visibility="gone"'
WEIGHTS = {('activity_homepage', 'recy_home_menu'): '2'}
HEIGHTS = {'recy_menu_nav': 'wrap_content'}
# (ActionBarDrawerToggle names the toolbar's drawer button by these: the drawer is closed, "Open navigation drawer".)
STRING_VALUES.update(navigation_drawer_open='Open navigation drawer', navigation_drawer_close='Close navigation drawer')

# The survey, entertainment, housie and events no-data (and loading) texts are shown and hidden with their panels; the facility's month spinner gives the number of months booked.
NEST['fragment_survey'] = {'linLayNoData': ['fragmentSurvey_noData']}
NEST['activity_result1'] = {'linLayNoData': ['tvnoData']}
NEST['fragment_entertainment'] = {'linLayNoData': ['tv_no_Data', 'imgIcon']}
NEST['activity_hosie_info_page'] = {'lyt_loading': ['tvLoading'], 'lyt_no_data': ['tvNoGameAvailable']}
NEST.update({'fragment_%s_events' % lay: {f + '_linLayNoData': [f + '_tv_no_Event', f + '_imgIcon']}
             for lay, f in [('upcoming', 'UpcomingEventsFragment'), ('completed', 'CompletedEventsFragment')]})
NEST['fragment_my_booked_event'] = {'MyBookedEventFragment_linLayNoData': ['MyBookedEventFragment_tv_no_Event', 'MyBookedEventFragment_imgIcon']}
ARRAY_VALUES['monthNumber'] = [str(i) for i in range(1, 13)]

# Per-view attributes the code relies on and can't be inferred (a spinner filled from its layout's entries): id -> attrs
VIEW_ATTRS['basicInfoFragSpinBloodType'] = ' android:entries="@array/blood_type"'
# The quiz game's answers: KBGNewActivity compares an answer's tag (its option number) with the question's currect_answer.
# The timeline comment's reply link: its text is the language's "reply".
VIEW_ATTRS['tvCommentReply'] = ' android:text="@string/reply"'
VIEW_ATTRS.update({'tvAns' + w: ' android:tag="%d"' % (i + 1) for i, w in enumerate(['One', 'Two', 'Three', 'Four'])})
# An employment type's radio button shows its row's choice: the row takes the tap (EmployeeTypeAdapter checks the button).
VIEW_ATTRS['select_emp_type_rb'] = ' android:clickable="false"'
# Attendance's tabs, which the code taps and colours but never labels, show its pager's titles.
VIEW_ATTRS['tvClass'], VIEW_ATTRS['tvCampus'] = ' android:text="Class"', ' android:text="Campus"'
# The discussion's date filter: imgFilter opens and closes the panel of the two dates (not itself); the start date, whose
# tap picks it, stands from the start; both show the code's placeholder words.
NEST['fragment_discussion'] = {'llFilter': ['lin_view_filter_date', 'lin_view_filter_date_to']}
VIEW_ATTRS['lin_view_filter_date'] = ' android:visibility="visible"'
VIEW_ATTRS['tvSelectedDate'], VIEW_ATTRS['tvSelectedDateTo'] = ' android:text="Start Date"', ' android:text="End Date"'

# Views that hold others: a container the code hides, or taps, holds the views that belong in it. Besides NEST, the
# code shows it (nest_of): a view tapped for a method named after another view holds that view; a container holds the
# views whose ids name the same thing once the words for kinds of views are dropped (menu_settings: tvMenuSettings;
# linLayNoData: tv_no_data); a row's root (lyt_parent, lin_root) holds the row.
BOX_TAGS = ('LinearLayout', 'RelativeLayout', 'FrameLayout', 'CardView', 'MaterialCardView', 'ConstraintLayout', 'View',
            'ChipGroup', 'RadioGroup', 'NavigationView', 'Toolbar')
LINEAR = ('LinearLayout', 'ChipGroup', 'RadioGroup')
KIND_WORDS = {'tv', 'txt', 'text', 'lin', 'linear', 'lay', 'layout', 'll', 'lyt', 'rel', 'rela', 'relative', 'rl', 'fram',
              'frame', 'card', 'iv', 'img', 'image', 'btn', 'button', 'et', 'edt', 'view', 'menu'}
SCROLL = ('<ScrollView android:layout_width="match_parent" android:layout_height="%s"><LinearLayout '
          'android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">%s'
          '</LinearLayout></ScrollView>')
FORM_SHARE = '0.35'
PART = '<LinearLayout android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1" android:orientation="vertical">%s</LinearLayout>'
FORM = ('<androidx.constraintlayout.widget.ConstraintLayout android:layout_width="match_parent" android:layout_height="0dp" '
        'android:layout_weight="1"><ScrollView android:id="@+id/form_scroll" android:layout_width="match_parent" '
        'android:layout_height="wrap_content" app:layout_constrainedHeight="true" app:layout_constraintVertical_bias="0" '
        'app:layout_constraintTop_toTopOf="parent" app:layout_constraintBottom_toTopOf="@+id/form_limit"><LinearLayout '
        'android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">%s'
        '</LinearLayout></ScrollView><androidx.constraintlayout.widget.Guideline android:id="@+id/form_limit" '
        'android:layout_width="wrap_content" android:layout_height="wrap_content" android:orientation="horizontal" '
        'app:layout_constraintGuide_percent="' + FORM_SHARE + '"/><LinearLayout android:layout_width="match_parent" '
        'android:layout_height="0dp" android:orientation="vertical" app:layout_constraintTop_toBottomOf="@+id/form_scroll" '
        'app:layout_constraintBottom_toBottomOf="parent">%s</LinearLayout></androidx.constraintlayout.widget.ConstraintLayout>')


def stem(idn):
    """The id without its words for kinds of views, also where one is run into a word (Tvdelivery, Fragmenttxt)."""
    kinds = '|'.join(sorted(KIND_WORDS, key=len, reverse=True))
    return ''.join(re.sub(r'^(?:%s)(?=\w{4})|(?<=\w{4})(?:%s)$' % (kinds, kinds), '', w) for w in
                   id_words(idn) if w not in KIND_WORDS)


# Tap targets and the panels the code hides (issue 43). A view taking a tap holds the label that stands for it: of two
# containers named alike, the tapped one holds the label and the other holds it; a tapped container left empty holds the
# label that starts or ends with the word it starts or ends with, or two or all of whose words it names (its own words,
# or those of an @OnClick that names another id for its method), the label naming most of its words first; a row's tapped
# card holds the row. A panel named "<words> data" or "<words> icon" that the code shows and hides (a "no data" one, or
# "no data found": any) holds the views named by its words and never shown or hidden themselves ("no data": the no-data
# texts, also those with more words, such as khataBookDetailTvNoDataAvailable, and the pictures the code gives a no-data
# icon, getNoDataIcon() or ic_no_country_found_icon; "file data": the file's name; a visitor's "delete icon": the
# delete picture, shown for a rejected or exited visitor only),
# and starts hidden where the code shows it (a "no data" one: also where the code never shows or hides it). A tapped
# view still holding nothing (but a screen's root) gets a picture (its id names one, iv or img, or its words a framework
# icon) or its words, so that it can be seen and tapped.
PICTURES = [('back', 'ic_menu_revert'), ('close|cancel|remove|rmove', 'ic_menu_close_clear_cancel'), ('delete|del', 'ic_menu_delete'),
            ('call|phone', 'ic_menu_call'), ('share', 'ic_menu_share'), ('add|create', 'ic_input_add'), ('edit', 'ic_menu_edit'),
            ('change profile|photo|photos|camera', 'ic_menu_camera'), ('attachment', 'ic_menu_upload'), ('save', 'ic_menu_save'),
            ('mic|mice', 'ic_btn_speak_now'), ('three dot|more', 'ic_menu_more'), ('filter', 'ic_menu_sort_by_size'), ('download', 'stat_sys_download'), ('', 'ic_menu_view')]


def named_in(s):
    """A class's simple name -> the files that name it besides its own (its helpers, lambdas, hosts and holders), read once."""
    if not hasattr(s, 'named'):
        s.named = collections.defaultdict(list)
        for f in s.files:
            for w in set(re.findall(r'\b[A-Z]\w+', f.code)) - {f.name.split('$')[0]}:
                s.named[w].append(f)
    return s.named


def tap_marks(s, p):
    """s.does: (layout, id) -> what the code does to the view: 'tap' (it takes a tap: a ViewBinding click, an @OnClick, a
    click listener on its field or its findViewById), 'shown' (sets its visibility), 'visible' (shows it), 'text' (sets its
    text), 'filled' (adds views to it), on its field in its class's files; s.tap_alias: id -> the ids an inert @OnClick
    names for its method."""
    by_top = collections.defaultdict(list, named_in(s))   # a class's files: those that name it, its own and its split parts'
    for f in s.files:
        by_top[(f.pkg, f.name.split('$')[0])].append(f)
    calls = {f.path: {verb: set(re.findall(r'(\w+)\s*\.\s*' + call if verb != 'arg' else call, f.code)) for verb, call in
                      [('tap', r'setOn(?:Long)?ClickListener\('), ('shown', r'(?:setVisibility\(|visibility\s*=(?!=))'),
                       ('text', r'(?:setText\(|text\s*=(?!=))'), ('filled', r'addView\('),
                       ('visible', r'(?:setVisibility\(|visibility\s*=)\s*(?:(?:View\.)?VISIBLE\b|0\s*\))'),    # (0: VISIBLE, as a joined class writes it)
                       ('picture', r'(?:setImage\w*|setBackground(?:Resource|Drawable)?)\('), ('arg', r'[(,]\s*(\w+)\s*(?=[,)])')]} for f in s.files}
    for f in s.files:       # a picture handed to a loader: Glide's into(view), Tools.displayImage(context, view, url), ...
        calls[f.path]['picture'] |= {n for a in re.findall(r'(?:\binto|\w*(?:Image|Photo|Icon)\w*)\s*\(([^;]*?)\)\s*;', f.code)
                                     for n in re.findall(r'(?:^|,)\s*(?:\w+\s*\.\s*)*(\w+)\s*(?=,|$)', a)}
    anywhere = {verb: set().union(*(c[verb] for c in calls.values())) for verb in ('shown', 'visible')}
    s.tap_alias = collections.defaultdict(list)
    for f in s.files:
        vb = os.path.join(os.path.dirname(f.path), f.name + '_ViewBinding.java')
        vbt = open(vb).read() if os.path.exists(vb) else ''
        for m in re.finditer(r'@OnClick\(\{?([^)]*?)\}?\)(?:\s*@\w+(?:\([^)]*\))?)*\s*(?:public|private|protected)?\s*\w+\s+(\w+)', f.code):
            named = [s.idname(t) for t in re.findall(r'R\.id\.\w+|2131\d{6}', m.group(1))]
            for idn in re.findall(r'R\.id\.(\w+),\s*"[^"]*method \'%s\'' % m.group(2), vbt):
                if idn not in named:
                    s.tap_alias[idn] += named

    def does(lk, verb):       # the code calls the verb on the view's field in the file that looks it up or its class's files
        f = lk['f']           # (shows or hides it: also where they hand it to a method, such as an adapter's search)
        top = lk['owner'][1].split('.')[0].split('$')[0]
        own = by_top[(lk['owner'][0], top)] + (by_top[top] if verb != 'tap' else [])    # a tap: in the class's own files
        return bool(lk['field']) and any(lk['field'] in calls[x.path][verb] or verb in anywhere and
                                         lk['field'] in calls[x.path]['arg'] and lk['field'] in anywhere[verb] for x in [f] + own)

    def tap(lk):
        f, pos = lk['f'], lk['pos']
        return f.code.startswith('@OnClick', pos) or bool(re.match(r'[^;]*"[^"]*method \'', f.text[pos:pos + 300])) or \
            bool(re.match(r'findViewById\(\s*[\w.]+\s*\)\s*\.\s*setOn(?:Long)?ClickListener\(', f.code[pos:pos + 200])) or does(lk, 'tap')
    s.does = {(lay, i): {v for v in ('shown', 'text', 'visible', 'filled', 'picture') if any(does(s.lookups[u[2]], v) for u in uses)} |
              ({'tap'} if any(tap(s.lookups[u[2]]) for u in uses) else set()) for lay, ids in p.layouts.items() for i, uses in ids.items()}
    s.tapped = {k for k, v in s.does.items() if 'tap' in v}


def own_words(idn, pre=()):
    """The id's words without the layout's own prefix and the words for kinds of views (tvno_Data: no, data)."""
    kinds = '|'.join(sorted(KIND_WORDS, key=len, reverse=True))
    ws = [re.sub(r'^(?:%s)(?=\w{4}|no$)|(?<=\w{4})(?:%s)$' % (kinds, kinds), '', w) for w in
          id_words(idn)]
    ws = [x for w in ws for x in (['no', 'data'] if w == 'nodata' else [w]) if x and x not in KIND_WORDS]
    return next((ws[len(p):] for p in pre if len(ws) > len(p) and tuple(ws[:len(p)]) == p), ws)


def lay_prefix(ids):
    """The leading words that a third of a layout's ids (three at least) share (newProfileFrag...), longest first."""
    heads = collections.Counter(tuple(w[:n]) for w in map(own_words, ids) for n in range(1, len(w)))
    return sorted((h for h, c in heads.items() if c >= max(3, len(ids) / 3.0)), key=len, reverse=True)


def taps_and_panels(lay, elems, tags, s, out, placed, put, free, box, stage):
    """nest_of's hook for the rules above: 'panels' before its rule of names, 'labels' after it, 'root' (a row's
    tapped card, when no root is named) and 'empty' last."""
    pre, simple = lay_prefix(tags), {i: t.rsplit('.', 1)[-1] for i, t in tags.items()}
    tapped = lambda i: (lay, i) in s.tapped
    shown = lambda i: 'shown' in s.does.get((lay, i), ())
    if stage == 'panels':
        for b in tags:
            w = own_words(b, pre)
            w = w[:2] if w == ['no', 'data', 'found'] else w
            if box(b) and len(w) > 1 and w[-1] in ('data', 'icon') and (shown(b) or w == ['no', 'data']):
                for i in tags:
                    if i != b and free(i) and not shown(i) and (own_words(i, pre)[:len(w) - 1] == w[:-1] or w == ['no', 'data'] and
                                                                 (' no data ' in ' %s ' % ' '.join(own_words(i, pre)) or i in s.nodata_icons)):
                        put(b, i)
                if ('visible' in s.does[(lay, b)] or w == ['no', 'data'] and not shown(b)) and 'android:visibility=' not in elems[b]:
                    elems[b] = elems[b][:-2] + ' android:visibility="gone"/>'     # until the code shows it
        for b in tags:      # a panel the code shows and hides, whose last words each name a tapped view never shown itself, holds
            w = own_words(b, pre)       # them (a parcel's layRightEditDel: iv_edit, iv_del)
            named = [i for i in tags if i != b and free(i) and tapped(i) and not shown(i) and len(own_words(i, pre)) == 1 and
                     own_words(i, pre)[0] in w[-2:]]
            if box(b) and shown(b) and b not in out and len(w) > 2 and len({own_words(i, pre)[0] for i in named}) == 2:
                for i in named:
                    put(b, i)
        for b in tags:
            if box(b) and tapped(b) and b not in out and stem(b):
                twins = [c for c in tags if c != b and box(c) and not tapped(c) and stem(c) == stem(b)]
                labels = [i for i in tags if free(i) and stem(i) == stem(b)]
                for i in labels:
                    put(b, i)
                if labels and twins:
                    put(twins[0], b)
    elif stage == 'labels':
        near = lambda a, b: a == b or min(len(a), len(b)) >= 4 and (a.startswith(b) or b.startswith(a))
        like = lambda a, b: near(a, b) and abs(len(a) - len(b)) <= 2       # settings, setting
        scored = []
        for b in tags:
            if not (box(b) and tapped(b) and b not in out):
                continue
            names = [w for w in [own_words(b, pre)] + [own_words(a, pre) for a in s.tap_alias.get(b, [])] if w]
            bw = [x for w in names for x in w]
            for i in tags:
                ch, iw = chain(simple[i]), own_words(i, pre)
                hit = [w for w in iw if any(like(w, x) for x in bw)]
                if free(i) and not tapped(i) and not shown(i) and iw and ('text' in s.does.get((lay, i), ()) or 'TextView' not in ch) and (any(near(iw[0], w[0]) or like(iw[-1], w[-1]) for w in names) or len(hit) in (2, len(iw))) and \
                        ('TextView' in ch or 'ImageView' in ch) and 'EditText' not in ch and 'Button' not in ch:
                    scored.append(((len(hit), sum(w in bw for w in iw), len(hit) - len(iw)), b, i))
        for _, b, i in sorted(scored, key=lambda x: x[0], reverse=True):
            if b not in out and free(i):
                put(b, i)
    elif stage == 'root':
        cards = [b for b in tags if lay in s.items and box(b) and tapped(b) and b not in placed and b not in out and
                 (own_words(b, pre) in (['click'], ['root'], ['parent'], ['main']) or simple[b] in ('CardView', 'MaterialCardView'))]
        return cards[0] if len(cards) == 1 else None
    else:
        for b in list(tags):
            w = [x for x in own_words(b, pre) or own_words(b) if x not in ('activity', 'fragment', 'frag', 'adapter', 'dialog')]
            if box(b) and tapped(b) and b not in out and 'filled' not in s.does[(lay, b)] and w not in ([], ['root'], ['parent'], ['main']):
                text = ' '.join(w).capitalize()
                src = next(d for r, d in PICTURES if re.search(r'\b(?:%s)\d*\b' % r if r else '', ' '.join(w)))
                raw = id_words(b)
                if src != PICTURES[-1][1] or any(re.fullmatch(r'(?:iv|img|image)\w*|\w{4,}(?:iv|img)', x) for x in raw):
                    el = '<ImageView android:layout_width="wrap_content" android:layout_height="wrap_content" ' \
                         'android:src="@android:drawable/%s" android:contentDescription="%s"/>' % (src, text)
                else:
                    el = '<TextView android:layout_width="wrap_content" android:layout_height="wrap_content" ' \
                         'android:padding="8dp" android:text="%s"/>' % text
                elems[b + '#label'], tags[b + '#label'] = el, el[1:].split(' ')[0]
                put(b, b + '#label')


# What the branches of an if show of a container (issue 53): a container that one branch shows while hiding views that the
# code never shows, and that the other branch hides alone, holds those views (there they are hidden only with it: the
# event's bottom bar and its two buttons); a text that the code colours only in branches each giving one other view a
# background stands on that view (a parking slot's numbers, white or black by the slot's colour), and a picture given there
# as the background of texts coloured only white is dark (s.dark_grounds: a slot of mine, another's, a free one), as is one
# that a text coloured white takes as its own (a text given its own in a branch stands on no other view there: a chosen
# tab) or that of the view named as it is (lost and found's All on its box); a text's own ground under other colours is
# light, and those colours dark (s.light_grounds, s.dark_words: a visitor's status, Entered's blue on its hold picture).
# A block where no branch is (a method's) is a branch too. A container holds the views that the code sets only in the
# branches showing it where the other hides it (s.set_boxes: the owner's name and remark in a member's details).
def branch_boxes(s, p):
    """s.branch_boxes: layout -> {container id: [ids]} by the two rules above, on the fields of the class that looks them up;
    s.dark_grounds, s.light_grounds: the dark and the light pictures; s.dark_words: the colours of words on a light one."""
    def body(code, i):      # the branch starting at i: its span
        i += len(code[i:]) - len(code[i:].lstrip())
        return (i + 1, match_brace(code, i)) if code.startswith('{', i) else (i, code.find(';', i) + 1)
    s.branch_boxes = collections.defaultdict(lambda: collections.defaultdict(list))
    s.set_boxes = collections.defaultdict(lambda: collections.defaultdict(list))     # (the views set only where it is shown)
    s.sheet_boxes = collections.defaultdict(lambda: collections.defaultdict(list))
    s.sheet_helpers, s.listener_sheets = collections.defaultdict(list), set()
    s.shown_sets, s.swap_boxes = (collections.defaultdict(lambda: collections.defaultdict(list)) for _ in range(2))
    fields_of = collections.defaultdict(set)    # a class (its top name) -> the fields of the views it looks up
    for lk in s.lookups:
        fields_of[(lk['owner'][0], lk['owner'][1].split('.')[0])] |= {lk['field']} - {None}
    s.read_boxes = collections.defaultdict(lambda: collections.defaultdict(list))
    s.sent_boxes, s.vis_args = collections.defaultdict(lambda: collections.defaultdict(list)), {}
    s.picked, s.worded = {}, {}
    whites = collections.defaultdict(list)     # a ground's drawable -> each text coloured on it: whether white, its colours
    s.text_colors = set()      # the colours the code sets as text colours
    s.plain_on = collections.defaultdict(set)  # a ground's drawable -> (file, text) of the layout's words on it
    for f in s.files:
        code, pairs, spans, ifs = f.code, [], [], []

        def cond(m):    # an if's condition as written, its spaces and outer brackets dropped
            c = re.sub(r'\s+', '', f.text[m.end():close_paren(code, m.end()) - 1])
            while c.startswith('(') and close_paren(c, 1) == len(c):
                c = c[1:-1]
            return c
        for m in re.finditer(r'\bif\s*\(', code):
            a = body(code, close_paren(code, m.end()))
            nxt = a[1] + (code[a[1]:a[1] + 1] == '}')
            e = re.match(r'\s*else\b', code[nxt:])
            b = e and body(code, nxt + e.end())
            spans += [a] + ([b] if b and code[b[0] - 1] == '{' else [])
            ifs.append((cond(m), a))
            if b and not re.match(r'\s*if\b', code[b[0]:]):
                pairs.append((a, b, m))
        @functools.lru_cache(None)
        def own(sp):    # a branch's code but for the blocks it holds (blanked, the offsets kept)
            seg, n = code[sp[0]:sp[1]], 1
            while n:
                seg, n = re.subn(r'\{[^{}]*\}', lambda m: ' ' * len(m.group()), seg)
            return seg
        vis = lambda sp, top=False: dict(re.findall(VISIBILITY, own(sp) if top else code[sp[0]:sp[1]]))
        joined, shut, reads, shows, swaps = [], set(), [], {}, []     # shows: a container -> the branches showing it where the other hides it
        texts = collections.defaultdict(list)       # a field -> where the code reads its text
        for m in re.finditer(r'(\w+)\s*\.\s*getText\(\)(?!\s*\.\s*clear\b)', code):
            texts[m.group(1)].append(m.start())
        top = f.name.split('$')[0]
        # a view's field -> where the code sets it: but its declaration, its lookup and the fixed words it gives it on no
        # choice (a label's)
        label = lambda m: re.match(r'\s*\.\s*setText\(', code[m.end():]) and not any(a2[0] <= m.start() < a2[1] for a2 in spans) and \
            fixed_text(f.text[code.find('(', m.end()) + 1:close_paren(code, code.find('(', m.end()) + 1) - 1])
        uses = {k: [m.start() for m in re.finditer(r'(?<![\w$])(?<!R\.id\.)%s\b(?!\s*=[^=])' % re.escape(k), code)
                    if not re.search(r'\b[A-Z][\w.<>]*\s+$', code[max(0, m.start() - 60):m.start()]) and not label(m)]
                for k in fields_of.get((f.pkg, top), ()) if k in code}
        ternary = lambda q, c: re.search(r'(?<![\w.$])(?:\(%s\)|%s)\?$' % ((re.escape(c),) * 2), re.sub(r'\s+', '', f.text[max(0, q - 400):q]))
        within = lambda q, c: [a2 for c2, a2 in ifs if c2 == c and a2[0] <= q < a2[1]]
        for a, b, m in pairs:
            # a field whose text the code reads only on the choice that shows a container (and hides it otherwise), right in
            # its branch or as its value, stands in it
            # (the choice nearest to a read where several are: the smallest branch)
            c, xs = cond(m), [x for x, v in vis(a, True).items() if v == 'VISIBLE' and vis(b, True).get(x) == 'GONE']
            got = xs and [(k, min(0 if ternary(q, c) else min(a2[1] - a2[0] for a2 in within(q, c)) for q in qs))
                          for k, qs in texts.items() if all(within(q, c) or ternary(q, c) for q in qs) and
                          any(ternary(q, c) or any(own(a2)[q - a2[0]] != ' ' for a2 in within(q, c)) for q in qs)]
            reads += [(x, k, near) for x in xs for k, near in got if k != x]
            for show, hide in ((a, b), (b, a)):
                shows.update({x: shows.get(x, []) + [show] for x, v in vis(show, True).items() if v == 'VISIBLE' and vis(hide, True).get(x) == 'GONE'})
            # (a method named after the container, isOwner: LlOwnerDetails, holds all it sets in it: the owner's number and name)
            o = open_brace(code, m.start())
            mw = [w for n in re.findall(r'(\w+)\s*\([^()]*\)\s*$', code[:o]) for w in id_words(n) if w not in WORD_STOP]
            shows.update({x: shows[x] + [(o + 1, match_brace(code, o))] for x in shows if mw and set(mw) <= set(own_words(x)) and
                          {vis(a, True).get(x), vis(b, True).get(x)} == {'VISIBLE', 'GONE'}})
            # (a panel a tap opens and closes by its visibility holds the views whose backgrounds a method its opening side calls sets: My parcel's tabs)
            vm = re.fullmatch(r'(?:this\.)?(\w+)\.getVisibility\(\)[!=]=(?:View\.)?(?:VISIBLE|GONE)', cond(m))
            for x in [vm.group(1)] if vm and {vis(a, True).get(vm.group(1)), vis(b, True).get(vm.group(1))} == {'VISIBLE', 'GONE'} else ():
                for d in [d for n in re.findall(r'(?<![\w.$])(\w+)\s*\(\s*\)\s*;', own(a if vis(a, True)[x] == 'VISIBLE' else b))
                          for d in re.finditer(r'\bvoid\s+%s\s*\(\s*\)\s*\{' % n, code)]:
                    joined.append((x, [v for v in dict.fromkeys(re.findall(r'(\w+)\s*\.\s*setBackground\w*\(', code[d.end():match_brace(code, d.end() - 1)])) if v != x], None))
            for one, two in ((vis(a), vis(b)), (vis(b), vis(a))):
                joined += [(x, [k for k, w in one.items() if w == 'GONE' and k != x and k not in two], True)
                           for x, v in one.items() if v == 'VISIBLE' and two.get(x) == 'GONE']
                swaps += [(x, [k for k in one if k != x and k not in two]) for x, v in one.items() if v == 'VISIBLE' and two.get(x) == 'GONE']
            # a bar that a tap opens and closes by flipping its flag holds the views whose backgrounds the tap resets besides
            # (lost and found's chips), and starts closed where the flag's first value opens it (or open where it closes it)
            fm = re.fullmatch(r'\s*(!?)\s*(?:this\.)?(\w+)\s*', code[m.end():close_paren(code, m.end()) - 1])
            init = fm and re.search(r'(?:\b[Bb]oolean\s+|\bvar\s+)%s\s*(?::\s*Boolean\??\s*)?=\s*(true|false)\b' % fm.group(2), code)
            if not (init and re.search(r'\b%s\s*=\s*%s\b' % (fm.group(2), 'true' if fm.group(1) else 'false'), code[a[0]:a[1]]) and
                    re.search(r'\b%s\s*=\s*%s\b' % (fm.group(2), 'false' if fm.group(1) else 'true'), code[b[0]:b[1]])):
                continue
            o = open_brace(code, m.start())
            rest = code[o:m.start()] + code[b[1]:match_brace(code, o)]
            for x in [x for x, v in vis(a).items() if {v, vis(b).get(x)} == {'VISIBLE', 'GONE'}]:
                joined.append((x, [v for v in re.findall(r'(\w+)\s*\.\s*setBackground\w*\(', rest) if v != x], None))
                if (vis(a)[x] == 'VISIBLE') == ((init.group(1) == 'true') != bool(fm.group(1))):
                    shut.add(x)
        # a view that the code sets only in the branches that show a container stands in it (of two, the one it shows
        # nowhere else: the bank's, not the cheque's, shown for Online too)
        out = lambda x, sps: sum(m.group(1) == x and m.group(2) == 'VISIBLE' and not any(sp[0] <= m.start() < sp[1] for sp in sps)
                                 for m in re.finditer(VISIBILITY, code))
        sets = [(x, k, (max(sp[1] - sp[0] for sp in sps for q in qs if sp[0] <= q < sp[1]), out(x, sps))) for x, sps in shows.items()
                for k, qs in uses.items() if k != x and qs and all(any(sp[0] <= q < sp[1] for sp in sps) for q in qs)]
        # the views the code sets in the block where it shows a container (the company's picture, as the frame shows)
        blocks, stack = [], []
        for m in re.finditer(r'[{}]', code):
            if m.group() == '{':
                stack.append(m.end())
            elif stack:
                blocks.append((stack.pop(), m.start()))
        inner = lambda q: min((sp for sp in blocks if sp[0] <= q < sp[1]), key=lambda sp: sp[1] - sp[0], default=None)
        there = [(m.group(1), inner(m.start())) for m in re.finditer(VISIBILITY, code) if m.group(2) == 'VISIBLE' and inner(m.start())]
        shown_sets = [(x, {k for k, qs in uses.items() if k != x and any(sp[0] <= q < sp[1] and own(sp)[q - sp[0]] != ' ' for q in qs)})
                      for x, sp in there]
        # a sheet (given to BottomSheetBehavior.from) holds the views that the block showing it (or expanding it through its
        # behaviour) uses: sets, or reads in the listeners it sets there (the custom pay's amount); no other sheet
        sheet_of = {b: x for (o, b), x in s.sheets.items() if o[0] == f.pkg and o[1].split('.')[0] == top}
        # (or, in a listener class showing a sheet of the class it serves (MarkerClickListener), the views of that class it uses)
        served = [] if sheet_of else [h for h in s.place.hosts((f.pkg, top)) if h[0] == f.pkg and h[1].split('.')[0] != top]
        sheet_of = sheet_of or {b: x for (o, b), x in s.sheets.items() for h in served[:1] if o[0] == h[0] and o[1].split('.')[0] == h[1].split('.')[0]}
        sheet_top = served[0][1].split('.')[0] if served and sheet_of else top
        held = uses if sheet_top == top else {k: [m.start() for m in re.finditer(r'(?<![\w$])%s\b' % re.escape(k), code)]
                                              for k in fields_of.get((f.pkg, sheet_top), ()) if k in code}
        sheet_sets = [(x, [k for k in held if k not in sheet_of.values() and any(sp[0] <= q < sp[1] for q in held[k])])
                      for m in re.finditer(r'(\w+)\s*\.\s*(?:setVisibility\(\s*(?:View\.)?VISIBLE|setState\(\s*(?:BottomSheetBehavior\.)?STATE_EXPANDED)\b', code)
                      for x, sp in [(sheet_of.get(m.group(1), m.group(1)), inner(m.start()))] if x in sheet_of.values() and sp]
        # a view the code shows only on the choice of a fixed word ("Other"), hiding it on its other side, and hides elsewhere
        # too (the company typed for Other, hidden on Cancel) starts hidden: [its shows, those on such a choice, hides elsewhere]
        word = r'(?:[^|]*&&)?[\w.()]+\.equals(?:IgnoreCase)?\((?:\w+\.getJSONKeyStringObject\()?"[A-Za-z][\w ]*"\)?\)'
        sides, picked = [(a, b) for a, b, m in pairs if re.fullmatch(word, cond(m))], {}
        sides += [ab for a, b, m in pairs if re.fullmatch(r'(?:this\.)?\w+\.getVisibility\(\)[!=]=(?:View\.)?(?:VISIBLE|GONE)', cond(m))
                  for ab in ((a, b), (b, a))]    # (or on a side of a toggle: the filter panel, hidden by Apply and Clear)
        at = lambda q, sps: any(sp[0] <= q < sp[1] and own(sp)[q - sp[0]] != ' ' for sp in sps)
        calls = member_calls(s, f) if 'setVisibility' in code else {}
        for x, cs in calls.items():
            ons = [(a, b) for a, b in sides if vis(a, True).get(x) == 'VISIBLE' and vis(b, True).get(x) == 'GONE']
            picked[x] = [sum(k in ('show', 'both') for k, _, _ in cs), sum(k == 'show' and at(q, [a for a, _ in ons]) for k, _, q in cs),
                         sum(k == 'hide' and not at(q, [sp for ab in ons for sp in ab]) for k, _, q in cs)]
        worded = collections.defaultdict(list)     # (or shown there alone as its value: c.equals("Other") ? VISIBLE : GONE)
        for m in re.finditer(r'(\w+)\s*\.\s*setVisibility\([^;]*?\.equals(?:IgnoreCase)?\("([A-Za-z][\w ]*)"\)\s*\?\s*(?:View\.)?VISIBLE\s*:\s*(?:View\.)?GONE\s*\)', f.text):
            worded[m.group(1)].append(m.group(2))
        worded = {x: ws[0] for x, ws in worded.items() if len(set(ws)) == 1 and len(ws) == sum(k != 'text' for k, _, _ in calls.get(x, []))}
        grounds, stack = collections.defaultdict(list), []
        for m in re.finditer(r'[{}]', code if 'setTextColor' in code else ''):     # a block where no branch is: a method's
            if m.group() == '{':
                stack.append(m.end())
            elif stack:
                spans.append((stack.pop(), m.start()))
        def on(v, sp, at=None, t=None):     # v's grounds in sp, but for those of a branch in it (not at) colouring t its own way
            seg = list(code[sp[0]:sp[1]])
            for x in spans if t else ():
                if sp[0] <= x[0] and x[1] <= sp[1] and x != sp and not x[0] <= at < x[1] and \
                        re.search(r'\b%s\s*\.\s*setTextColor\(' % t, code[x[0]:x[1]]):
                    seg[x[0] - sp[0]:x[1] - sp[0]] = ' ' * (x[1] - x[0])
            return re.findall(r'\b%s\s*\.\s*setBackground\w*\([^;]*?R\.drawable\.(\w+)' % v, ''.join(seg))
        for m in re.finditer(r'(\w+)\s*\.\s*setTextColor\(([^;]*)', code):
            t = m.group(1)
            sp = min((sp for sp in spans if sp[0] <= m.start() < sp[1]), key=lambda sp: sp[1] - sp[0], default=(0, 0))
            word = (bool(re.search(r'(?i)\bwhite\b|#fff|^\s*-1\s*\)', f.text[m.start(2):m.end(2)])), re.findall(r'R\.color\.(\w+)', code[m.start(2):m.end(2)]))
            s.text_colors |= set(word[1])
            bgs = {v for v in re.findall(r'(\w+)\s*\.\s*setBackground\w*\(', code[sp[0]:sp[1]])    # a view given words of its own holds no other's
                   if v == t or not re.search(r'\b%s\s*\.\s*setText\(' % v, code)}
            for v in [t] if t in bgs else [v for v in bgs if stem(t) and stem(v) == stem(t)][:1]:
                for d in on(v, sp, m.start(), t):     # its own ground, else that of the view named as it is
                    whites[d].append(word)
            grounds[t].append((set() if t in bgs else bgs, sp, word))    # given its own, it stands on no other
        for t, gs in grounds.items():
            if len(gs[0][0]) == 1 and all(g == gs[0][0] for g, _, _ in gs):
                joined.append((next(iter(gs[0][0])), [t], False))
                for g, sp, word in gs:
                    for d in on(next(iter(g)), sp):
                        whites[d].append(word)
        plain = {t for t in re.findall(r'(\w+)\s*\.\s*setText\(', code) if not re.search(r'Button\s+%s\b|\b%s\s*\.\s*setTextColor\(' % (t, t), code)}
        for m in re.finditer(r'(\w+)\s*\.\s*setBackground\w*\(([^;]*)', code):    # a text the code never colours keeps the layout's words
            for d in re.findall(r'R\.drawable\.(\w+)', m.group(2)):    # on its picture, a row's texts on the row's
                s.plain_on[d] |= {(top, t) for t in ([m.group(1)] if m.group(1) in plain else plain if m.group(1) == 'itemView' else [])}
        # a field the code sends only while a container shows, through a flag of its visibility (isLess = Lin_company_info
        # .getVisibility() == GONE; isLess ? "" : Et_email.getText(), or a local its views build: the keyword chips), stands in it
        sent, vargs = [], collections.defaultdict(set)
        for m in re.finditer(r'\b(?:boolean|val|var)\s+(\w+)\s*=\s*(?:this\.)?(\w+)\s*\.\s*(?:getVisibility\(\)|visibility)\s*([!=])=\s*(?:View\.)?(GONE|VISIBLE)\b', code):
            o = open_brace(code, m.start())
            seg, hid, spans2 = code[o:match_brace(code, o)], (m.group(3) == '=') == (m.group(4) == 'GONE'), []

            def arm(i, stops):      # the end of a ternary's arm starting at i
                d = 0
                while i < len(seg) and not (d == 0 and seg[i] in stops) and d >= 0:
                    d += (seg[i] in '([{') - (seg[i] in ')]}')
                    i += 1
                return i - (d < 0)
            for t in re.finditer(r'(!?)\s*(?<![\w.$])%s\s*\?' % m.group(1), seg):
                a1 = arm(t.end(), ':')
                spans2.append((a1 + 1, arm(a1 + 1, ',;')) if hid != bool(t.group(1)) else (t.end(), a1))
            spans2 += [(t.end(), body(seg, close_paren(seg, t.end()))[1]) for t in re.finditer(     # (an if's, on !isLess &&)
                r'\bif\s*\(%s\s*%s\s*&&' % ('\\s*!' if hid else '', m.group(1)), seg)]
            for w in {w for a, b in list(spans2) for w in re.findall(r'(?<![\w.$])([a-z]\w*)\b', seg[a:b]) if w not in uses}:
                for q in re.finditer(r'[;{}]\s*(%s\s*(?:\.|=(?!=))[^;]*;)' % w, seg):     # (with the loop it is built in)
                    h = re.search(r'\b(?:for|while)\s*\([^{;]*(?:;[^{;]*){0,2}\)\s*$', seg[:open_brace(seg, q.start(1))])
                    spans2.append((h.start(), match_brace(seg, open_brace(seg, q.start(1)))) if h else q.span(1))
            sent += [(m.group(2), k) for k in uses if k != m.group(2) and spans2 and (qs := [q.start() for q in re.finditer(
                r'(?<![\w$])%s\b' % re.escape(k), seg)]) and all(any(a <= q < b for a, b in spans2) for q in qs)]
            vals = {w for a, b in spans2 for w in re.findall(r'(?<![\w.$])([a-z]\w*)\b', seg[a:b]) if w not in uses and not re.search(
                r'\w\s+%s\s*[=;:]' % w, seg) and all(any(a <= q.start() < b for a, b in spans2) for q in re.finditer(r'(?<![\w.$])%s\b' % w, seg))}
            sent += [(m.group(2), k) for k in uses if any(re.search(r'[(,]\s*%s\s*[,)]' % k, st) and re.search(r'(?<![\w.$])(%s)\b' % '|'.join(
                vals), st) for st in re.findall(r'[^;{}]*;', code if vals else ''))]     # (a value it sends so shown in a view: that view)
        for m in re.finditer(r'(\w+)\s*\.\s*setVisibility\(', code if sent else ''):
            vargs[m.group(1)].add(re.sub(r'\s+', '', code[m.end():close_paren(code, m.end()) - 1]))
        for lay, ids in p.layouts.items():
            by = {u[4]: i for i, uses in ids.items() for u in uses if u[4] and u[5][0] == f.pkg and u[5][1].split('.')[0] == top}
            for x, k in sent:
                if x in by and k in by:
                    s.sent_boxes[lay][by[x]].append(by[k])
            s.vis_args.update({(lay, by[v]): a for v, a in vargs.items() if v in by})
            for x, kids, never in joined:
                if x in by and kids and all(k in by and not (never and 'visible' in s.does[(lay, by[k])]) for k in kids):
                    s.branch_boxes[lay][by[x]] += [by[k] for k in kids]
                    if never:   # (never shown: hidden as the bar shows, and with it otherwise, as before the event's details load)
                        START_GONE[lay] = START_GONE.get(lay, set()) | {by[k] for k in kids}
            lists = lambda i: any(TALL.search(c) or c == 'AdapterView' for u in ids[i] for c in chain(u[0]))
            for boxes, found in ((s.read_boxes, reads), (s.set_boxes, sets)):
                best = {}
                for x, k, near in found:    # (the nearest container, not a list's; none where two are as near: the code doesn't tell which)
                    if x in by and k in by and not lists(by[x]) and not lists(by[k]) and \
                            all(chain(u[0])[0] == 'View' or 'ViewGroup' in chain(u[0]) for u in ids[by[x]]):
                        if k not in best or near < best[k][1]:
                            best[k] = x, near
                        elif near == best[k][1] and x != best[k][0]:
                            best[k] = None, near
                for k, (x, _) in best.items():
                    if x:
                        boxes[lay][by[x]].append(by[k])
            sby = by if sheet_top == top else {u[4]: i for i, uses in ids.items() for u in uses if u[4] and u[5][0] == f.pkg and u[5][1].split('.')[0] == sheet_top}
            for x, ks in [(x, ks) for x, ks in sheet_sets if x in sby]:
                s.sheet_boxes[lay][sby[x]] += [sby[k] for k in ks if k in sby]
                if sheet_top != top:    # (its words set there: the values its labels name; the sheet shown, as by a tap)
                    s.sheet_helpers[(f.pkg, sheet_top)].append(f)
                    s.listener_sheets.add((lay, sby[x]))
            for x, ks in [(x, ks) for x, ks in swaps if x in by]:
                s.swap_boxes[lay][by[x]] += [by[k] for k in ks if k in by]
            for x, ks in shown_sets:
                if x in by:
                    s.shown_sets[lay][by[x]].append({by[k] for k in ks if k in by})
            for x in set(picked) & set(by):
                s.picked[(lay, by[x])] = [n + m for n, m in zip(s.picked.get((lay, by[x]), [0, 0, 0]), picked[x])]
            for x in set(worded) & set(by):
                s.worded[(lay, by[x])] = worded[x]
            if (shut | set(worded)) & set(by):
                START_GONE[lay] = START_GONE.get(lay, set()) | {by[x] for x in shut | set(worded) if x in by}
    s.whites = whites
    s.mixed = {d for d, ts in s.plain_on.items() if ts and any(white for white, _ in whites.get(d, ()))}
    s.black_texts = {t for d in s.mixed for t in s.plain_on[d]}     # sharing a picture with white words, they take black
    s.dark_grounds = {d for d, w in whites.items() if all(white for white, _ in w)}
    s.light_grounds = set(whites) - s.dark_grounds
    s.dark_words = {c for d in s.light_grounds for _, cs in whites[d] for c in cs}


def nest_of(lay, elems, tags, s, ids):
    """layout -> {container id: [ids it holds]}: NEST's, then those the code shows."""
    out = collections.OrderedDict((b, [k for k in kids if k in tags]) for b, kids in NEST.get(lay, {}).items() if b in tags)
    placed = {k for kids in out.values() for k in kids}
    simple = {i: t.rsplit('.', 1)[-1] for i, t in tags.items()}
    box = lambda i: simple[i] in BOX_TAGS and elems[i].startswith('<%s ' % tags[i]) and elems[i].endswith('/>')
    free = lambda i: i not in placed and i not in out and not box(i) and tags[i] != 'fragment' and not TALL.search(tags[i])

    def put(b, i):
        if b in toggled(s, lay, ids, i):    # (a view stands outside what its tap shows and hides: it could not come back)
            return
        out.setdefault(b, []).append(i)
        placed.add(i)
    for b in tags:
        if box(b) and s.taps.get(b) in tags and s.taps[b] != b and free(s.taps[b]):
            put(b, s.taps[b])
    nodata = [b for b in tags if box(b) and re.search(r'no ?data$', stem(b))]
    for i in tags:      # the picture the code gives the no-data icon is in the no-data container
        if nodata and i in s.nodata_icons and free(i):
            put(nodata[0], i)
    taps_and_panels(lay, elems, tags, s, out, placed, put, free, box, 'panels')
    common = os.path.commonprefix([stem(i) for i in tags]) if len(tags) > 2 else ''  # the layout's own prefix names no container
    own = ''    # a container named as most of its ids begin that the code shows setting pictures there (a frame) holds those
    while (c := collections.Counter(stem(i)[len(own)] for i in tags if stem(i).startswith(own) and len(stem(i)) > len(own)).most_common(1)) \
            and c[0][1] * 2 > len(tags):    # pictures, after the field it fills each time (the company's picture, after the company)
        own += c[0][0]
    frames = {b: sets for b in tags if own and box(b) and stem(b) == own and (sets := [
        ks for ks in s.shown_sets.get(lay, {}).get(b, ()) if any('ImageView' in chain(tags[k]) for k in ks)])}
    for b, sets in frames.items():
        for k in [k for k in tags if any(k in ks for ks in sets) and 'ImageView' in chain(tags[k]) and free(k)]:
            put(b, k)
        at = [next((t for t, kids in out.items() if k in kids), k) for k in tags if all(k in ks for ks in sets) and 'EditText' in chain(tags[k])]
        if at:
            items, el = [(i, e) for i, e in elems.items() if i != b], elems[b]
            n = [i for i, _ in items].index(at[0]) + 1
            elems.clear()
            elems.update(items[:n] + [(b, el)] + items[n:])
    heads, pre = section_titles(ids, tags, s), lay_prefix(tags)
    for b in [b for b in tags if (lay, b) in s.worded and box(b) and simple[b] != 'View']:    # shown for a fixed word (Other):
        bw, word = own_words(b, pre), s.worded[(lay, b)].lower()     # its title (Lin_pro_cat_name's ProfCatNameTitle), then
        begins = lambda ws: all(w.startswith(c) for c, w in zip(bw, ws))     # the field typed for that word (EtProfessionCategoryOther)
        for i in [i for i in tags if free(i) and i != b and 'TextView' in chain(tags[i]) and 'EditText' not in chain(tags[i]) and
                  len(own_words(i, pre)) >= len(bw) and begins(own_words(i, pre))] + \
                 [i for i in tags if free(i) and 'EditText' in chain(tags[i]) and (ws := own_words(i, pre))[-1:] == [word] and
                  0 < len(ws) - 1 <= len(bw) and begins(ws[:-1])]:
            put(b, i)
    for i in tags:
        si = stem(i)
        cands = [b for b in tags if free(i) and i not in heads and box(b) and b != i and stem(b) and b not in NEST.get(lay, {}) and b not in frames and
                 (stem(b) == si or len(stem(b)) >= 5 and len(stem(b)) > len(common) and si.startswith(stem(b)))]
        if cands:
            put(max(cands, key=lambda b: (stem(b) == si, len(stem(b)), simple[b] != 'View')), i)
    for b in {b for i in ids for b in toggled(s, lay, ids, i) if box(b) and tags[b] != 'View'}:    # a panel holds the choices its other taps act on
        for i, ch in choices(s, lay, ids, b):
            if free(i) or box(i) and i not in placed:
                put(b, i)
                for c in tags:
                    if c in ch and free(c) and box(i):
                        put(i, c)
    for b, kids in s.sheet_boxes.get(lay, {}).items():     # a sheet's views (before the taps closing it, at its foot), but for
        mine = {i for d in (s.branch_boxes, s.set_boxes) for c, ks in d.get(lay, {}).items() if c != b for i in ks}   # its boxes'
        for i in [i for i in tags if i in kids and i not in mine and box(b) and (free(i) or box(i) and i != b and i not in placed)]:
            put(b, i)
    feet, shut = [], {i: [f for f, v in acts(s, lay, i) if (f, True) not in acts(s, lay, i)] for i in ids}
    for i in ids:       # a tap that closes a panel another tap opens: at its foot, after the tapped views whose words it sets
        b = min((b for f in shut[i] for b in ids if b != i and box(b) and tags[b] != 'View' and any(u[4] == f for u in ids[b]) and
                 (any((f, True) in acts(s, lay, j) for j in ids if j != i) or (lay, b) in s.listener_sheets)), key=lambda b: sum(
                     any(u[4] in shut[j] for u in ids[b]) for j in ids), default=None)
        if b and (free(i) or box(i) and i not in placed):
            for k in [next((c for c, kids in out.items() if x in kids), x) for x in ids for t in taps_of(s, ids[i], i)[2]
                      if any(re.search(r'\b%s\s*\.\s*setText\(' % u[4], t) for u in ids[x] if u[4])]:
                if k != b and k not in placed and (lay, k) in s.tapped:
                    put(b, k)
            feet.append((b, i))
    for b, i in feet:
        put(b, i)
    searched, watched = field_ids(ids, s.searches), field_ids(ids, s.no_match)
    for b in [b for b in tags if box(b) and 'search' in id_words(b) and b not in placed][:1]:  # a search's box: its field first
        for i in sorted(tags, key=lambda i: i not in searched):   # (or its box), then the tapped views its watcher shows
            k = next((c for c, kids in out.items() if i in kids), i)
            if (i in searched or i in watched and (lay, i) in s.tapped) and k != b and k not in placed and (k != i or free(i)):
                put(b, k)
    for b, lists in s.section_boxes.items():      # a section's list, after its title
        for i in lists:
            if i not in placed:
                put(b, i)
    def count(i):       # the thing that a tap adding to or removing from it names, and which of the two it does
        ws = id_words(i)
        verb = 'add' if 'add' in ws else 'remove' if {'remove', 'rmove'} & set(ws) else None
        return verb and (lay, i) in s.tapped and stem('_'.join(w for w in ws if w not in ('add', 'remove', 'rmove'))), verb
    counts = {i: count(i) for i in tags}
    for i in tags:      # a pair of taps adding to and removing from what a container names stands in it (iv_add_adult, iv_remove_adult: linLayAdult)
        si, verb = counts[i]
        b = si and i not in placed and i not in out and (si, 'remove' if verb == 'add' else 'add') in counts.values() and \
            next((b for b in tags if b != i and box(b) and b not in placed and stem(b) == si), None)
        if b:
            put(b, i)
    taps_and_panels(lay, elems, tags, s, out, placed, put, free, box, 'labels')
    for b, kids in s.swap_boxes.get(lay, {}).items():    # (a bar's views that each block showing it sets, its other side hiding it alone)
        sets = s.shown_sets.get(lay, {}).get(b, [])
        if box(b) and len(sets) > 1:
            for i in [i for i in tags if i in kids and free(i) and all(i in ks for ks in sets)]:
                put(b, i)
    root = next((b for b in tags if lay in s.items and box(b) and stem(b) in ('parent', 'root', 'main') and b not in placed), None)
    root = root or taps_and_panels(lay, elems, tags, s, out, placed, put, free, box, 'root')
    if root:
        for i in tags:
            if i != root and i not in placed:
                put(root, i)
    shown = lambda i: 'shown' in s.does.get((lay, i), ())
    til = {kids[0]: t for t, kids in out.items() if tags[t].endswith('TextInputLayout') and len(kids) == 1}
    for b, kids in s.read_boxes.get(lay, {}).items():     # a field read on the choice that shows a container (its TIL)
        for k, i in ((k, til.get(k, k)) for k in kids):
            if box(b) and i != b and (free(i) or i in til.values() and i not in placed) and not shown(k) and not shown(i):
                put(b, i)
    for x, ks in s.sent_boxes.get(lay, {}).items():     # a field sent only while x shows: in x, in the container its id
        xw, at = set(own_words(x, pre)), set()        # names (beyond x's words; one hidden with x stays out of x)
        for k in [k for k in tags if k in ks and box(x)]:
            b = max([b for b in tags if box(b) and b not in (x, k) and (bw := set(own_words(b, pre)) - xw) and bw <= set(own_words(k, pre))
                     and (not shown(b) or s.vis_args.get((lay, b)) == s.vis_args.get((lay, x)))],
                    key=lambda b: len(set(own_words(b, pre)) & xw), default=None)
            if b and (free(k) or box(k) and k not in placed):
                put(b, k)
            at.add(b or next((c for c, kids in out.items() if k in kids), k))     # (a tap naming its container: with it)
            at |= {t for t in tags if b and (lay, t) in s.tapped and set(own_words(b, pre)) - xw <= set(own_words(t, pre))}
        for c in [c for c in tags if c in at and c != x and not shown(c) and c not in placed and (c in out or free(c))]:
            put(x, c)
    within = lambda b, i: b in out.get(i, ()) or any(within(b, k) for k in out.get(i, ()))
    for b in [b for b in tags if box(b) and s.taps.get(b)]:     # a tapped container holds the texts its tap's method gives the
        for f in {f.path: f for u in ids.get(b, []) if u[4] for f in owner_files(s, u[5])[0]}.values():    # choice a listener
            m = re.search(r'\bvoid\s+%s\s*\(\s*\)\s*\{' % s.taps[b], f.code)     # it sets hands back (a list dialog's item)
            body = f.code[m.end():match_brace(f.code, m.end() - 1)] if m else ''
            args = [a.split()[-1] for p in re.findall(r'\(([\w\s,]*)\)\s*->|\b(?:public|protected)\s+\w+\s+\w+\s*\(([^()]*)\)\s*\{', body)
                    for a in ''.join(p).split(',') if a.strip()]
            sets = args and re.findall(r'(\w+)\s*\.\s*setText\(\s*(?:%s)\s*\)' % '|'.join(args), body)
            s.set_boxes[lay][b] += [i for i in field_ids(ids, {(f.pkg, t) for t in sets or ()}) if i not in s.set_boxes[lay][b]]
    for b, kids in list(s.branch_boxes.get(lay, {}).items()) + list(s.set_boxes.get(lay, {}).items()):
        for i in tags:
            if i in kids and box(b) and (free(i) or box(i) and i != b and i not in placed and not within(b, i)):
                put(b, i)
    for b, kids in out.items():     # a field in a tapped container is filled by the tap, not typed in
        if s.taps.get(b) or b in s.taps:
            for k in kids:
                if simple[k].endswith('EditText'):
                    elems[k] = elems[k][:-2] + ' android:focusable="false" android:clickable="false"/>'
    taps_and_panels(lay, elems, tags, s, out, placed, put, free, box, 'empty')
    return out


# A tap that shows what it finds hidden and hides what it finds shown (the classified filter icon: its panel) stands outside
# that panel; the panel holds what its other taps hiding it (its Apply and Clear) act on: the views whose listener sets a
# field they name (the sort's radio group), each holding the views its listener compares the chosen id with (its choices).
@functools.lru_cache(None)
def toggled_fields(s, lay, i):
    """The fields whose visibility a tap of i (on layout lay) both shows and hides."""
    vs = [set(re.findall(VISIBILITY, t)) for t in taps_of(s, s.place.layouts[lay][i], i)[2]] if (lay, i) in s.tapped else []
    return {x for v in vs for x, w in v if w == 'VISIBLE' and (x, 'GONE') in v}


def toggled(s, lay, ids, i):
    """The ids whose visibility a tap of i both shows and hides."""
    fs = toggled_fields(s, lay, i) if i in ids else ()
    return {b for b, uses in ids.items() if fs and any(u[4] in fs for u in uses)}


def choices(s, lay, ids, b):
    """[(id, [ids compared in its listener])]: the views whose listener sets a field that a tap hiding b (not showing it) names."""
    bf = {u[4] for u in ids[b]}
    hide = [t for i in ids if (lay, i) in s.tapped for t in taps_of(s, ids[i], i)[2]
            if any((x, 'GONE') in set(re.findall(VISIBILITY, t)) and (x, 'VISIBLE') not in set(re.findall(VISIBILITY, t)) for x in bf)]
    named = set(re.findall(r'\w+', ' '.join(hide)))
    out = []
    for i in ids:
        files, fields = taps_of(s, ids[i], i)[:2]
        for t in (f.code[m.end():close_paren(f.code, m.end())] for f in files for m in
                  re.finditer(r'\b(?:%s)\s*\.\s*setOn\w+Listener\(' % fields, f.code)):
            if i != b and named & {n for n in re.findall(r'(?<![\w.])(\w+)\s*=(?!=)', t)
                                  if not re.search(r'\b(?:[A-Z]\w*|int|long|boolean)\s+%s\s*=' % n, t)}:
                out.append((i, re.findall(r'(?:==\s*|\bcase\s+)R\.id\.(\w+)', t)))
    return out


# A tap that closes a panel another tap opens (hides it, or collapses it through the behaviour made from it as a sheet), never
# showing it, stands at the foot of the one it closes that the fewest taps close (the first of those), after the tapped views
# whose words it sets, or their containers (the classified filter's Apply and Clear: its sort panel; the location's Apply,
# Clear and cancel: its sheet, after the state and city pickers; the custom pay's close: its sheet, not the pay sheet's).
@functools.lru_cache(None)
def acts(s, lay, i):
    """[(field, shows)]: the containers' fields whose visibility (or sheet's state) the taps of i set, in order."""
    uses, out = s.place.layouts[lay][i], []
    for a in [i] + s.tap_alias.get(i, []):
        for t in taps_of(s, uses, a)[2]:
            out += sorted([(m.start(), m.group(1), m.group(2) == 'VISIBLE') for m in re.finditer(VISIBILITY, t)] + [
                (m.start(), s.sheets[(u[5], m.group(1))], m.group(2) == 'EXPANDED') for m in re.finditer(
                    r'(\w+)\s*\.\s*setState\(\s*(?:BottomSheetBehavior\.)?STATE_(EXPANDED|COLLAPSED|HIDDEN)\b', t)
                for u in uses[:1] if (u[5], m.group(1)) in s.sheets])
    return [(f, v) for _, f, v in out] if (lay, i) in s.tapped else []


# ---------------------------------------------------------------- what the code shows of a view, and the words it lacks
# A view the code only ever shows starts hidden (code_says, shown_and_worded): each class that looks it up sets it VISIBLE
# somewhere, and none of them sets it GONE, INVISIBLE or to a value it works out, in its own file or its subclasses', or
# through a name (holder.view, this$0.view) in the files of its helpers, lambdas, hosts and holders; code that nothing
# runs (split helpers that no running code names) shows nothing.
MEMBER_CALL = re.compile(r'(?<![\w$])([\w$]+)\s*(?:\?|!!)?\s*\.\s*(setVisibility|visibility|isVisible|isGone|isInvisible|setText|text)'
                         r'\s*(\(|=(?!=))')
CHAINED_CALL = re.compile(r'findViewById(?:<[\w.]+>)?\(\s*(R\.id\.\w+|2131\d{6})\s*\)\s*\)?\s*(?:\?|!!)?\s*\.\s*'
                          r'(setVisibility|visibility|isVisible|isGone|isInvisible|setText|text)\s*(\(|=(?!=))')
SHOWN = r'(?:(?:android\.view\.)?View\.)?VISIBLE|0'
HIDDEN = r'(?:(?:android\.view\.)?View\.)?(?:GONE|INVISIBLE)|[48]'
# The words a button the code never labels takes from its id (the words after its kind: btn_continue, btnInvoice, rb_rent),
# but where its id misspells or shortens them; a plain View named as a button becomes one (a list row's button is labelled
# by its row). The new-item mark of a row, which the code only shows or hides, is a small dot of a colour the code names
# that stands out (red_500, the red it gives a debit or a parcel not received), in the corner of the view above it, taking
# no height (a row that grew by it was cut off at the bottom of its list).
BUTTON_WORDS = {'btn', 'button', 'rb', 'radio', 'cb', 'chk', 'chip'}
BUTTON_TEXTS = {'rb_exiesting': 'Existing', 'btn_cemergency_ancel': 'Cancel', 'btnKBGAnsNo': 'No'}
MARKS = {'viewHomeMenuNew': '@color/red_500'}
# A TextInputLayout holds its EditText (the one named like it, til_pairs), where no name tells which, this table does:
# the khata credit's amount is typed in et_address.
TIL_EDITS = {'dialog_add_customer_credit': {'TilAmount': 'et_address'}}
# Views that start hidden where the code that runs can't tell (shown_and_worded): the election sheet's voting panel, which
# its nomination and voting states show and its result and closed states never touch, and its thanks, which no code that
# runs shows (the unused observers show it once voted); the poll sheet's
# thanks, shown after a vote (a completed poll never touches it); the ticket's "Housie is over", which nothing shows (the
# game's end opens the winners instead); a chat's new-message banner, which its list's layout listener shows only while the
# list is scrolled up from its end (and its end hides); the home's students' search icon, which only the Students view
# shows (viewHome and My profile hide it), as a home opened anew (the old dashboard too) shows none. The sheets' panels hold their views (NEST).
START_GONE = {'activity_homepage': {'search_member'}, 'activity_apply_election_form_new': {'votingDetails', 'lyt_thanku'},
              'activity_voting_details_new': {'lyt_thanku'}, 'activity_ticket_view': {'tvHousieOver'},
              'activity_chat_view': {'relLayNewMessage'}, 'activity_fire_chat_view': {'relLayNewMessage'},
              'activity_fire_chat_group_view': {'relLayNewMessage'}}
NEST['activity_apply_election_form_new'] = {'votingDetails': ['BtnVote', 'rvElection', 'BtnElectionVote'], 'lyt_thanku': ['tvElectionThankyou'],
                                            'lyt_result_wait': ['tvPleaseWaitForResult'], 'lyt_nom_text': ['tv_no_status']}
NEST['activity_voting_details_new'] = {'lyt_open': ['recy_option', 'BtnVote'], 'lyt_thanku': ['tvPollThankYou', 'tvPleaseWaitForResult'],
                                       'lyt_desc': ['tvDescription']}
# (the family form's Create login starts ticked, as its flag starts at "1", create; so its mobile row, which the code shows
# on either side of the tick, stands from the start.)
VIEW_ATTRS['addEditFamilyActivityChMember'] = ' android:checked="true"'
VIEW_ATTRS['addEditFamilyActivityLinMemberMobile'] = ' android:visibility="visible"'
TIL_KINDS = ('til', 'tip', 'tif', 'ti', 'tin', 'inlay', 'lay', 'layout', 'input', 'text', 'txt', 'tv', 'title', 'et', 'edt', 'edit')
LINEAR += ('TextInputLayout',)     # holds its EditText itself, not in a LinearLayout


def member_calls(s, f):
    """{name: [(kind, reached through another name, offset)]} of f: kind show/hide/both (visibility) or text; '#id' for a
    view called on as findViewById returns it."""
    out = collections.defaultdict(list)
    code = f.code
    for rx in (MEMBER_CALL, CHAINED_CALL):
        for m in rx.finditer(code):
            name = '#' + s.idname(m.group(1).replace('R.id.', '')) if rx is CHAINED_CALL else m.group(1)
            what, op = m.group(2), m.group(3)
            if op == '(':
                arg = code[m.end():close_paren(code, m.end()) - 1].strip()
            else:
                arg = re.match(r'[^;\n]*', code[m.end():]).group(0).strip()
            if what in ('setText', 'text'):
                kind = 'text'
            elif what.startswith('is'):
                kind = {'true': 'show', 'false': 'hide'}.get(arg, 'both')
                if what != 'isVisible' and kind != 'both':
                    kind = 'show' if kind == 'hide' else 'hide'
            else:
                kind = 'show' if re.fullmatch(SHOWN, arg) else 'hide' if re.fullmatch(HIDDEN, arg) else 'both'
            j = m.start() - 1
            while j > 0 and code[j].isspace():
                j -= 1
            out[name].append((kind, rx is CHAINED_CALL or code[j] == '.', m.start()))
    return out


def live_files(s):
    """The files whose code runs: every class's own, and the split helpers (Outer$1, _$$Lambda$...) that running code names."""
    split = {f.name: f.path for f in s.files if '$' in f.name}
    named = {f.path: set(re.findall(r'[\w$]*\$[\w$]*', f.code)) & set(split) for f in s.files}
    live = {f.path for f in s.files if '$' not in f.name}
    todo = list(live)
    while todo:
        for n in named[todo.pop()]:
            if split[n] not in live:
                live.add(split[n])
                todo.append(split[n])
    return live


def code_says(s, p):
    """(layout, id) -> the kinds of call (show, hide, both, text) that the classes looking it up make on it in code that
    runs; kept: one of them makes none, leaving the view as the layout has it."""
    live = live_files(s)
    calls = {f.path: member_calls(s, f) if f.path in live else {} for f in s.files}
    up = lambda k: p.hosts(k) + [h for h in [(k[0], k[1].rsplit('.', 1)[0])] if '.' in k[1]]
    down = collections.defaultdict(set)
    for f in s.files:
        for k in {(f.pkg, q) for _, _, q, _ in f.classes} | {(f.pkg, f.name)}:
            seen, todo = set(), list(up(k))
            while todo:
                a = todo.pop()
                if a not in seen:
                    seen.add(a)
                    down[a].add(f.path)
                    todo += up(a)
    subs = collections.defaultdict(set)
    for k, sup in s.cls.items():
        if sup and k in s.file_of:
            subs[sup.rsplit('.', 1)[-1]].add(s.file_of[k].path)
    out = {}
    for lay, ids in p.layouts.items():
        for idn, uses in ids.items():
            if any(u[3] for u in uses):
                continue
            owners = collections.defaultdict(set)       # class -> {(name, the method holding it if a local)}
            for u in uses:
                owners[u[5]].update([(u[4], local_scope(s.lookups[u[2]], u[4]))] if u[4] else [])
            said = set()
            for o, names in owners.items():
                own = s.file_of.get(o)
                anyq = ({own.path} if own else set()) | subs.get(o[1].rsplit('.', 1)[-1], set())
                near = set(down.get(o, ())) | {s.file_of[h].path for h in up(o) if h in s.file_of}
                # in another class's file only a name reached through another (holder.view) is this class's view
                kinds = {k for path in anyq | near for n, at in names | {('#' + idn, None)} for k, q, pos in calls[path].get(n, [])
                         if (q or path in anyq) and (at is None or at[0] == path and at[1] <= pos < at[2])}
                said |= kinds if kinds - {'text'} else kinds | {'kept'}    # kept: a class that leaves it as the layout has it
                said |= set() if 'text' in kinds else {'blank'}     # blank: a class that leaves its words as the layout has them
            out[(lay, idn)] = said
    return out


def local_scope(lk, name):
    """(path, start, end) of the method that declares the looked-up view as a local, or None for a field."""
    f, pos = lk['f'], lk['pos']
    st = f.code[max(f.code.rfind(c, 0, pos) for c in (';{}\n' if f.kt else ';{}')) + 1:pos]
    if not re.search(r'(?:\b(?:val|var)\s+|\b[A-Z][\w.]*(?:<[^;=]*>)?\s+)%s\s*(?::\s*[\w.<>?]+)?\s*=' % re.escape(name), st):
        return None
    for start, _ in reversed([m for m in f.methods if m[0] < pos]):     # (the innermost method holding it, not a listener's before it)
        end = match_brace(f.code, f.code.find('{', start))
        if end > pos:
            return (f.path, start, end)
    return None


def words_of(idn):
    """The words of a button's id after its kind (btnSelectThisLocation: Select this location), or None."""
    ws = id_words(idn)
    at = [i for i, w in enumerate(ws) if w in BUTTON_WORDS]
    if not at or at[-1] == len(ws) - 1:
        return None
    return ' '.join(ws[at[-1] + 1:]).capitalize()


def shown_and_worded(lay, elems, tags, boxes, said, row, ids, s):
    """The views the code only shows start hidden; a button that some code never labels shows the one fixed word other
    code labels it with, else its id's words; a mark gets its size."""
    for i, el in elems.items():
        kinds = said.get((lay, i), {'kept'})
        n = s.picked.get((lay, i), [0, 0, 0])
        if (kinds - {'text', 'blank'} == {'show'} or i in START_GONE.get(lay, ()) or
                kinds - {'text', 'blank'} == {'show', 'hide'} and n[0] == n[1] > 0 and n[2]) and 'android:visibility=' not in el:
            el = el[:-2] + ' android:visibility="gone"/>'
        if i in MARKS:
            el = el.replace('android:layout_width="match_parent" android:layout_height="wrap_content"',
                            'android:layout_width="10dp" android:layout_height="10dp"', 1)[:-2] + ' android:background="%s" android:layout_marginTop="-10dp"/>' % MARKS[i]
        heard = {' '.join(fixed_words([c]) or []).capitalize() for u in ids.get(i, []) if u[4] for c in side_calls(s, u[5]).get(u[4], [])} - {''}
        word = BUTTON_TEXTS.get(i) or len(heard) == 1 and heard.pop() or words_of(i)
        simple = tags[i].rsplit('.', 1)[-1]
        if word and not row and i not in boxes and ('text' not in kinds or 'blank' in kinds) and 'android:text=' not in el and \
                ('Button' in chain(simple) or simple == 'View'):
            if simple == 'View':
                el, tags[i] = '<Button' + el[5:], 'Button'
            el = el[:-2] + ' android:text="%s"/>' % esc(word)
        elems[i] = el

# The words for kinds of tap target, before the words that name one (AddRequestActivtiy_imgBtRecord: Record), and the
# pictures of a recorder's buttons, a search, a send, a location and a refresh.
TARGET_WORDS = BUTTON_WORDS | {'bt', 'fab', 'iv', 'img', 'image', 'ib'}
PICTURES[-1:-1] = [('pause', 'ic_media_pause'), ('play', 'ic_media_play'), ('record', 'ic_btn_speak_now'), ('search', 'ic_menu_search'),
                   ('send', 'ic_menu_send'), ('location|map', 'ic_menu_mylocation'), ('refresh', 'ic_menu_rotate')]


def lone_pictures(lay, tags, s, boxes):
    """A tapped container whose only content is a picture given none (AddDocumentActivity's llAdd: iv_add_images) stands
    as high as that picture: the picture takes its tap, so it gets the placeholder a tapped picture does (empty_targets)."""
    for b, kids in boxes.items():
        if (lay, b) in s.tapped and len(kids) == 1 and 'ImageView' in chain(tags[kids[0]].rsplit('.', 1)[-1]) and \
                'picture' not in s.does.get((lay, kids[0]), ()):
            s.does[(lay, kids[0])] = s.does.get((lay, kids[0]), set()) | {'tap'}


def taps_of(s, uses, idn):
    """The files of a view's classes, its fields (a pattern) and the code of its taps (@OnClick bodies, click listeners, with
    the code of a listener class of the project that one builds: khata's DetailDialogCancelClickListener, which dismisses)."""
    files = [f for u in uses for f in owner_files(s, u[5])[0]]
    fields = '|'.join({u[4] for u in uses if u[4]}) or '$^'
    own = lambda f, t: t + (lambda k: s.file_of[k].code if k in s.file_of else '')(
        (lambda h: h and s.holder_key(f, h.group(1)))(re.match(r'\s*new\s+([\w.$]+)\s*\(', t)))
    return files, fields, [f.code[m.end():match_brace(f.code, m.end() - 1)] for f in files for m in
                           re.finditer(r'@OnClick\(\{?[^)]*?R\.id\.%s\b[^)]*\)[^{;]*\{' % idn, f.code)] + \
        [own(f, f.code[m.end():close_paren(f.code, m.end())]) for f in files for m in re.finditer(r'\b(?:%s)\s*\.\s*setOnClickListener\(' % fields, f.code)]


# A floating button (whose picture the theme tints, as an icon) that its words name none for is an add where its tap opens a
# screen (Documents' fab_doc: the upload form; the chat lists' fab_new_messsage: a new chat), the one new item of its screen;
# the pictures the code sets on it later are that icon too (s.icons: the chat list's tabs' ic_chat_black_24dp and ic_add).
def fab_icon(s, uses, idn, src):
    files, fields, taps = taps_of(s, uses, idn)
    if src == PICTURES[-1][1] and any(re.search(r'\bstartActivity', t) for t in taps):
        src = next(d for r, d in PICTURES if re.search(r'\b(?:%s)\b' % r, 'add'))
    s.icons.update((d, src) for f in files for d in re.findall(r'\b(?:%s)\s*\.\s*setImageResource\(\s*R\.drawable\.(\w+)' % fields, f.code))
    return src


def empty_targets(lay, elems, tags, s, said, ids):
    """A picture or button that takes a tap or that the code shows, and that gets no picture or text from the layout or the
    code (it would stand 0 px high, or as a bar without words), gets its placeholder: a picture its id's words name
    (PICTURES) with them as its description, a button the words after its kind (the layout's prefix and kind left out).
    A picture taking a tap gets one even where the code gives it its own, which may come only with the tap (a chosen photo)."""
    pre = lay_prefix(tags)
    for i, el in elems.items():
        if tags[i].endswith('PorterShapeImageView'):     # (a mask picture shows nothing without its shape: the whole view)
            el = elems[i] = el.replace('android:layout_width="match_parent" android:layout_height="wrap_content"', ICON, 1)[:-2] + \
                ' app:siShape="@android:color/black"/>'
        does, ch = s.does.get((lay, i), set()), chain(tags[i].rsplit('.', 1)[-1])
        if tags[i].rsplit('.', 1)[-1] in ROUND and not does and not re.search(r'android:(?:src|background|visibility)=', el):
            elems[i] = el[:-2] + ' android:visibility="gone"/>'     # a round picture (64dp) the code never fills, shows or taps
        if not ({'tap', 'visible'} & does) or 'CompoundButton' in ch or re.search(r'android:(?:src|text|background)=', el):
            continue
        ws = id_words(i)
        at = [k for k, w in enumerate(ws) if w in TARGET_WORDS or re.fullmatch(r'\w{4,}(?:%s)' % '|'.join(TARGET_WORDS), w)]
        w = (ws[at[-1] + 1:] or ws[at[-2] + 1 if len(at) > 1 else 0:at[-1]] if at else own_words(i, pre) or own_words(i)) or ws
        w = [x for x in w if x not in ('activity', 'fragment', 'frag', 'adapter', 'dialog')]
        text = esc(BUTTON_TEXTS.get(i) or ' '.join(w).capitalize())
        if 'ImageView' in ch and ('picture' not in does or 'tap' in does):
            src = next(d for r, d in PICTURES if re.search(r'\b(?:%s)\d*\b' % r if r else '', ' '.join(w)))
            src = fab_icon(s, ids.get(i, []), i, src) if tags[i].endswith('FloatingActionButton') else src
            elems[i] = el[:-2] + ' android:src="@android:drawable/%s" android:contentDescription="%s"/>' % (src, text)
        elif 'Button' in ch and 'ImageView' not in ch and not {'text'} & (does | said.get((lay, i), set())) and w:
            elems[i] = el[:-2] + ' android:text="%s"/>' % text


# A screen's toolbar that the code binds but never fills itself (it gives it no navigation button, title or menu: a bare
# setSupportActionBar leaves it the screen's label) holds the screen's title and its tapped pictures side by side, as
# the home's does (ACROSS): those whose tap closes the screen (back, home) before the title, the others after it.
def toolbar_views(lay, elems, tags, boxes, s, ids):
    held = {k for kids in boxes.values() for k in kids}
    icon = lambda i: picture(tags[i]) and 'android:src=' in elems[i] if i not in boxes else \
        boxes[i] == [i + '#label'] and elems[i + '#label'].startswith('<ImageView')
    for t in [i for i in tags if tags[i].endswith('Toolbar') and i not in boxes]:
        files, fields, _ = taps_of(s, ids.get(t, []), t)
        if any(re.search(r'\b(?:%s)\s*\.\s*(?:setNavigation\w*|setTitle|inflateMenu)\s*\(|getSupportActionBar\(|'
                         r'ActionBarDrawerToggle\(' % fields, f.code) for f in files):
            continue
        free = [i for i in tags if i not in held and '#' not in i and i != t]
        title = next((i for i in free if i not in boxes and 'title' in id_words(i) and 'TextView' in chain(tags[i]) and
                      not {'EditText', 'Button'} & set(chain(tags[i]))), None)
        pics = [i for i in free if icon(i) and 'tap' in s.does.get((lay, i), ())]
        back = [i for i in pics if any(re.search(r'\b(?:finish|onBackPressed)\(', c) for c in taps_of(s, ids.get(i, []), i)[2])]
        if title:
            elems[title] = elems[title][:-2] + ' android:layout_gravity="center_vertical" android:textAppearance=' \
                                               '"@style/TextAppearance.Widget.AppCompat.Toolbar.Title"/>'
        boxes[t] = back + [title] * bool(title) + [i for i in pics if i not in back]
        ACROSS.add(t)


def worded_texts(lay, ids, elems, tags, boxes, said, row, s):
    """A label, a no-data text or a text the code taps and shows and never words (setText...: clearDateFilter, which starts
    hidden) that the code never fills (nor gives a hint), or fills only with an error's message (a no-data text: or only where
    a call fails, failing_only: My notes'), shows its id's words
    (tvNoData: No data), as a button does; a no-data container the code shows or hides that holds no views
    (nor stands beside a no-data view the code looks up) holds a text of them."""
    pre = lay_prefix(tags)
    for i, el in elems.items():
        link = 'tap' in s.does.get((lay, i), ()) and said.get((lay, i), set()) & {'show', 'both'} and 'android:visibility=' not in el and \
            not any(re.search(r'\b(?:%s)\s*\.\s*setText\w' % t[1], f.code) for t in [taps_of(s, ids.get(i, []), i)] for f in t[0])
        nodata = ' no data ' in ' %s ' % ' '.join(own_words(i))
        if i not in s.named_labels.get(lay, ()) and not nodata and not link:
            continue
        ws = id_words(i)
        ws = next((ws[len(p):] for p in pre if tuple(ws[:len(p)]) == p), ws)
        if 'no' in ws and nodata:     # a no-data text's from its no (khataBookFragTv...)
            ws = ws[ws.index('no'):]
        ch, w = chain(tags[i]), ' '.join(x.replace('nodata', 'no data') for x in ws if x not in KIND_WORDS and x != 'title').capitalize()
        texts = [a for u in ids.get(i, []) if u[4] for c, a, _, _ in side_calls(s, u[5]).get(u[4], []) if c in ('setText', 'setHint')]
        if not row and w and 'ViewGroup' in ch and not boxes.get(i) and said.get((lay, i), set()) & {'show', 'both', 'hide'} and \
                not any(k != i and ' no data ' in ' %s ' % ' '.join(own_words(k)) for k in elems):
            elems[i] = el[:-2] + '><TextView android:layout_width="wrap_content" android:layout_height="wrap_content" ' \
                                 'android:text="%s"/></%s>' % (esc(w), tags[i])
        if row or i in boxes or 'TextView' not in ch or any(k in ch for k in ('EditText', 'Button')) or not w or \
                'android:text=' in el or ('text' in said.get((lay, i), ()) and not texts or
                                          not all(re.fullmatch(r'\s*\w+\.get(?:Localized)?Message\(\)\s*', a) for a in texts)) and \
                not (nodata and failing_only(s, ids.get(i, []))):
            continue
        elems[i] = el[:-2] + ' android:text="%s"%s/>' % (esc(w), ' android:visibility="gone"' * bool(link))


def failing_only(s, uses):
    """Whether the code words the view (setText, setHint) only where a call fails: in its onError or onFailure, or where
    the reply's status is not the success code (the else of that check)."""
    sites = [(f, m.start()) for u in uses if u[4] for f in owner_files(s, u[5])[0]
             for m in re.finditer(r'(?<![\w$])%s\s*\.\s*(?:setText|setHint)\s*\(' % re.escape(u[4]), f.code)]

    def failing(code, text, at):
        while at > 0:
            at = open_brace(code, at)
            head = code[max(0, at - 300):at]
            if re.search(r'\b(?:onError|onFailure)\s*\([^()]*\)\s*$', head):
                return True
            e = re.search(r'\}\s*else\s*$', head)
            if e:
                o = open_brace(code, at - len(head) + e.start())     # the if's own block, its condition before it
                c = len(code[:o].rstrip()) - 1
                if code[c] == ')':
                    depth, k = 1, c
                    while k > 0 and depth:
                        k -= 1
                        depth += {')': 1, '(': -1}.get(code[k], 0)
                    ok = [bool(re.search(r'(?i)\b(?:get)?(?:status|code)\b', a) and re.search(r'200|SUCCESS', a) and '!' not in a)
                          for a in text[k + 1:c].split('&&') if not re.fullmatch(r'\s*[\w.()]+\s*!=\s*null\s*', a)]
                    if ok and all(ok) and '||' not in text[k + 1:c]:      # (the check alone, but for a null check)
                        return True
        return False
    return bool(sites) and all(failing(f.code, f.text, q) for f, q in sites)


def til_nest(lay, tags):
    """NEST's boxes of the layout and its TextInputLayouts holding their EditTexts (a box NEST gives the EditText holds its TIL)."""
    pairs, out = til_pairs(lay, tags), {}
    for b, kids in NEST.get(lay, {}).items():
        out[b] = [next((t for t, e in pairs.items() if e == [k]), k) for k in kids]
    return dict(pairs, **out)


def til_pairs(lay, tags):
    """layout -> {TextInputLayout: [its EditText]}: TIL_EDITS', then the EditText whose id's words best match the layout's
    (the rarer a word among the layout's fields, the more it counts; a word that starts another, or an abbreviation), and
    the one left for the one left."""
    tils = [i for i in tags if tags[i].endswith('TextInputLayout')]
    edits = [i for i in tags if 'EditText' in chain(tags[i].rsplit('.', 1)[-1]) and i not in tils]
    out = {t: [e] for t, e in TIL_EDITS.get(lay, {}).items() if t in tags and e in tags}
    tils = [t for t in tils if t not in out]
    edits = [e for e in edits if e not in {k for v in out.values() for k in v}]

    def ws(i):
        out = []
        for w in id_words(i):
            w = next((w[len(k):] for k in TIL_KINDS if w.startswith(k) and len(w) - len(k) >= 3), w)
            if w not in TIL_KINDS and w not in ('t', 'in'):
                out.append(w)
        return out
    words = {i: ws(i) for i in tils + edits}
    df = collections.Counter(w for i in words for w in set(words[i]))

    def like(a, b):
        if a == b:
            return 1.0
        if min(len(a), len(b)) >= 2 and (a.startswith(b) or b.startswith(a)):
            return 0.8
        short, long_ = sorted((a, b), key=len)
        return 0.6 if len(short) >= 3 and short[0] == long_[0] and re.search('.*'.join(short), long_) else 0

    def score(t, e):
        return sum(max([like(a, b) for b in words[e]] or [0]) / df[a] for a in words[t])
    pairs = sorted(((score(t, e), t, e) for t in tils for e in edits), key=lambda x: (-x[0], x[1], x[2]))
    for sc, t, e in pairs:
        if sc > 0 and t not in out and e not in {k for v in out.values() for k in v}:
            out[t] = [e]
    left = [t for t in tils if t not in out], [e for e in edits if e not in {k for v in out.values() for k in v}]
    if len(left[0]) == 1 and len(left[1]) == 1:    # the one field left (ti_hint: et_g_name, TilMobileNo: et_number)
        out[left[0][0]] = left[1]
    return out


def element(tag, idn, extra=''):
    h = HEIGHTS.get(idn) or ('200dp' if TALL.search(tag) else 'wrap_content')
    w = 'wrap_content' if tag.endswith('RatingBar') else 'match_parent'    # a RatingBar wraps its stars
    return '<%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="%s"%s/>' % (
        tag, idn, w, h, extra)


# ---------------------------------------------------------------- lists, their rows and the room they get
# A row keeps its pictures to a list's size: a round or shaped photo (SHAPED) stands at the start of the row, its other
# views beside it, a round one at a fixed size (it takes no height of its own); lists and web pages in a row wrap their
# content (a row shows all its nested rows). A list that the code lays out across takes its rows' height, its rows their
# content's width; lists that share a part of a screen with lists alone take the room their rows need, an empty one none.
# A view that the code shows in a list's place stands there (a no-data view, a loader), a list that it shows with its
# section (a container made visible as the list gets its rows) scrolls with its screen, and so does a slider of pictures
# on a screen without lists; the pictures above a screen's lists keep to an icon's size; a label stands before the view
# its id names; a message field and the button that sends it stand under the lists (composer()).
ROUND = ('CircularImageView', 'CircleImageView', 'RoundedImageView', 'ShapeableImageView')
SHAPED = ROUND + ('PorterShapeImageView',)
WRAP_LISTS = ('RecyclerView', 'ListView', 'GridView')
ICON = 'android:layout_width="wrap_content" android:layout_height="wrap_content" android:maxHeight="64dp" android:adjustViewBounds="true"'
DIALOG = '280dp'    # the width of a dialog whose window wraps its layout (a floating one's least, Material's)
# A screen's message bar (a field and the button that sends it, composer()) under its lists, a reply's strip over it.
BAR = ('<LinearLayout android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1" '
       'android:orientation="vertical">%s%s<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" '
       'android:orientation="horizontal">%s</LinearLayout></LinearLayout>')
SEND = ' android:src="@android:drawable/ic_menu_send"'      # (a send button that the code gives no picture)
# (the reminder's time: its picker sets the time and its AM/PM together, which stand side by side in what takes its tap.)
NEST['activity_add_reminder'] = {'llTime': ['tvTime', 'tvAMPM']}
ACROSS.add('llTime')
# (the students view: its pager, set up only where the code takes its newer view, stands in that view, which it hides.)
NEST['fragment_member'] = {'rel_new_block_view': ['memberFragmentViewPager']}


def bar_views(under, bar, render, tags):
    """A message bar's field (the width left) and send button (a send picture where the code gives it none)."""
    out = ''
    for i in under:
        el = render(i)
        if i == bar[0]:
            el = el.replace('android:layout_width="match_parent"', 'android:layout_width="0dp" android:layout_weight="1"', 1)
        else:
            el = el.replace('android:layout_width="match_parent"', 'android:layout_width="wrap_content"', 1)
            if picture(tags[i]) and 'android:src=' not in el and el.endswith('/>'):
                el = el[:-2] + SEND + '/>'
        out += el
    return out


def sliders(fills, tags):
    """A screen's looping pager (a slider of pictures) where it has no list: it keeps a picture's height, in the scroll."""
    loop = {i for i in fills if 'LoopingViewPager' in chain(tags[i])}
    return loop if loop == fills else set()


def picture(tag):
    c = chain(tag)
    return 'ImageView' in c and 'ImageButton' not in c


def row_views(views):
    """A row's views: pictures of every kind sized for a list (the app's own picture views keep theirs), lists and
    web pages wrapping their content."""
    out = []
    for v in views:
        tag = v[1:].split(' ')[0]
        simple = tag.rsplit('.', 1)[-1]
        if picture(tag) and not tag.startswith(APP):
            v = v.replace('android:layout_width="match_parent" android:layout_height="wrap_content"', 'android:layout_width='
                          '"40dp" android:layout_height="40dp"' if simple in ROUND else ICON, 1)
        elif 'RecyclerView' in chain(tag) or simple == 'WebView':
            v = v.replace('android:layout_height="200dp"', 'android:layout_height="wrap_content"', 1)
        out.append(v)
    return out


def across_lists(s):
    """(package, field) of the lists that the code lays out across (a horizontal layout manager)."""
    out = set()
    for f in s.files:
        for m in re.finditer(r'(\w+)\s*\.\s*setLayoutManager\(\s*new\s+(?:Linear|Grid)LayoutManager\(([^;]*?)\)\s*\)\s*;', f.code):
            if re.search(r'HORIZONTAL|,\s*0\s*,', m.group(2)):
                out.add((f.pkg, m.group(1)))
        for m in re.finditer(r'(\w+)\s*\.\s*setOrientation\(\s*DSVOrientation\.VERTICAL', f.code):
            out.add((f.pkg, '!' + m.group(1)))      # a DiscreteScrollView turned upright
    return out


def across_rows(s, across):
    """The row layouts of the lists laid out across (those the adapter set on such a list inflates): a row takes its
    content's width, so that the rows stand side by side."""
    dsv = {(lk['owner'][0], lk['field']) for lk in s.lookups if lk['type'].endswith('.DiscreteScrollView') and lk['field']}
    fields = {k for k in across if k[1][0] != '!'} | {k for k in dsv if (k[0], '!' + k[1]) not in across}
    out = set()
    for f in s.files:
        for m in re.finditer(r'(?:this\.)?(\w+)\s*\.\s*setAdapter\(\s*(?:new\s+([\w.]+)|(\w+))', f.code):
            cls = m.group(2) or (re.findall(r'\b%s\s*=\s*new\s+([\w.]+)\s*[(<]' % m.group(3), f.code) or [None])[0]
            key = (f.pkg, m.group(1)) in fields and cls and s.holder_key(f, cls)
            if key:
                out |= set(s.L[key]['all']) & s.items
    return out


def strips(ids, s, across):
    """The ids of a layout that are lists laid out across: a horizontal layout manager, a DiscreteScrollView (across
    unless turned upright)."""
    out = set()
    for idn, uses in ids.items():
        fields = {(u[5][0], u[4]) for u in uses}
        dsv = any(u[0].endswith('.DiscreteScrollView') for u in uses) and not any((p, '!' + f) in across for p, f in fields)
        if dsv or fields & across:
            out.add(idn)
    return out


def list_room(big, tags, across):
    """The height a part's lists, pagers and fragment containers take: a list laid out across its rows' height; where
    the part holds lists alone, each list the room its rows need and a share of what is left."""
    lists = all(i in across or any(c in WRAP_LISTS for c in chain(tags[i])) for i in big)
    return {i: 'wrap_content' if i in across else 'wrap_content" android:layout_weight="1' for i in big if lists or i in across}


def icons_above(ids, elems, tags, boxes):
    """The pictures of a screen's part above its lists (a no-data picture, a search bar's icons) keep to an icon's size."""
    for i in ids:
        if picture(tags[i]) and tags[i].rsplit('.', 1)[-1] not in ROUND:
            elems[i] = elems[i].replace('android:layout_width="match_parent" android:layout_height="wrap_content"', ICON, 1)
        icons_above(boxes.get(i, []), elems, tags, boxes)


VISIBILITY = r'(?:this\.)?(\w+)\s*\.\s*(?:setVisibility\(\s*(?:View\.)?|visibility\s*=\s*View\.)(VISIBLE|GONE)\b'
ADAPTER = r'(?:this\.)?(\w+)\s*\.\s*(?:setLayoutManager|setAdapter|adapter\s*=|layoutManager\s*=)'


def list_facts(s):
    """What the code shows of its lists: (package, field) pairs of a view and a list that the code shows each where it hides
    the other (the view stands in the list's place), and of a container made visible just as a list gets its rows, directly
    or through the method called next (the list is a section of the screen, held by that container)."""
    swap, sections = set(), set()
    for f in s.files:
        for seg in re.split(r'[{}]', f.code):
            vis = re.findall(VISIBILITY, seg)
            swap |= {(f.pkg, x, y) for x, v in vis if v == 'VISIBLE' for y, w in vis if w == 'GONE' and y != x}
        for m in re.finditer(r'(?:this\.)?(\w+)\s*\.\s*setVisibility\(\s*(?:View\.)?VISIBLE\s*\)\s*;\s*(?:this\.)?(\w+)\s*(\.|\()', f.code):
            x, l = m.group(1), m.group(2)
            if m.group(3) == '(':
                mm = re.search(r'\b%s\s*\([^;{}()]*\)\s*\{' % l, f.code)
                body = f.code[mm.end():match_brace(f.code, mm.end() - 1)] if mm else ''
                lm = re.search(ADAPTER, body)
                l = lm.group(1) if lm else None
            else:       # (the list reached through another name too: subscriber.outer.rvList)
                lm = re.match(r'(?:[\w$]+\s*\.\s*)*?' + ADAPTER, f.code[m.start(2):])
                l = lm and lm.group(1)
            if l and l != x:
                sections.add((f.pkg, x, l))
    s.stand_ins = {(p, x, y) for p, x, y in swap if (p, y, x) in swap}
    s.sections = sections


def field_ids(ids, fields):
    """The ids of a layout that the code looks up into (package, field) fields."""
    return {i for i, uses in ids.items() for u in uses if (u[5][0], u[4]) in fields}


def fields_to_ids(ids, pairs):
    """The (id, id) pairs of a layout for (package, field, field) pairs of the code."""
    by_field = collections.defaultdict(set)
    for idn, uses in ids.items():
        for u in uses:
            if u[4]:
                by_field[(u[5][0], u[4])].add(idn)
    return {(a, b) for p, x, y in pairs for a in by_field.get((p, x), ()) for b in by_field.get((p, y), ())}


def sections_of(lay, ids, tags, s):
    """The lists of a layout that are sections of its screen: each goes into its container (s.section_boxes, nest_of: after
    the views named as it is, its title) and wraps its rows."""
    s.section_boxes = collections.defaultdict(list)
    for box, lst in sorted(fields_to_ids(ids, s.sections)):
        if tags[box].rsplit('.', 1)[-1] in BOX_TAGS and any(c in WRAP_LISTS for c in chain(tags[lst])):
            s.section_boxes[box] += [lst] if lst not in s.section_boxes[box] else []
    return {lst for lists in s.section_boxes.values() for lst in lists}


def in_place(ids, big, swaps, boxes):
    """The views of a part that the code shows in place of one of its lists (a no-data view, a loader): view -> the
    list's part, which they join, before it."""
    def held(i):
        return {i} | {d for k in boxes.get(i, []) for d in held(k)}
    return {v: b for v in ids if v not in big for b in big if any((v, l) in swaps for l in held(b))}


def owned_fields(ids):
    """(class, field) -> the id that the class's field holds."""
    return {(u[5], u[4]): idn for idn, uses in ids.items() for u in uses if u[4]}


def composer(ids, tags, s):
    """[field, button] of a layout: a text field and the button whose tap sends it (the tap's method reads the field's
    text, and its class clears the field), which stand under the screen's lists; [] if none."""
    by_field = owned_fields(ids)
    for btn, uses in ids.items():
        meth = s.taps.get(btn)
        for own in {u[5] for u in uses} if meth else ():
            f = s.file_of.get(own)
            body = method_body(f, meth) if f else ''
            for fld in re.findall(r'(?:this\.)?(\w+)\s*\.\s*getText\(\)\s*\)?\s*\.\s*toString\(\)', body):
                field = by_field.get((own, fld))
                if field and 'EditText' in chain(tags.get(field, '')) and re.search(
                        r'\b%s\s*\.\s*(?:setText\(\s*""\s*\)|getText\(\)\s*\.\s*clear\(\))' % fld, f.text):
                    return [field, btn]
    return []


def reply_strip(ids, tags, s, bar):
    """The containers that the send's tap hides as it sends (in a method it calls: addTextMsg) and the code shows
    elsewhere (a reply's strip, rlReplyLayout): they stand with the message bar, over its field, hidden at first."""
    by_field = owned_fields(ids)
    out = []
    for own in {u[5] for u in ids.get(bar[1], [])} if bar and s.taps.get(bar[1]) else ():
        f = s.file_of.get(own)
        for meth in [s.taps[bar[1]]] + re.findall(r'\b(\w+)\s*\(', method_body(f, s.taps[bar[1]]) if f else ''):
            for v in re.findall(r'(?:this\.)?(\w+)\s*\.\s*setVisibility\(\s*(?:View\.GONE|8)\s*\)', method_body(f, meth)):
                i = by_field.get((own, v))
                if i and i not in out + bar and 'ViewGroup' in chain(tags[i]) and \
                        re.search(r'\b%s\s*\.\s*setVisibility\(\s*(?:View\.VISIBLE|0)\s*\)' % v, f.code):
                    out.append(i)
    return out


def strip_nest(ids, tags, s, strip, bar):
    """A reply strip's views: first the taps hiding it (its close), then what the method showing it (showQuotedMessage)
    shows or hides, a kind of quote at a time (its if/else branches), each container it shows holding the views that its
    branch fills (words, a picture), hidden until then."""
    by_field = owned_fields(ids)
    out, vis = {}, r'(?:this\.)?(\w+)\s*\.\s*setVisibility\(\s*(?:View\.)?(VISIBLE|GONE|0|8)\s*\)'
    placed = lambda: {k for v in out.values() for k in v}
    for b, own, fld in sorted({(b, u[5], u[4]) for b in strip for u in ids[b] if u[4] and u[5] in s.file_of}):
        f, kids = s.file_of[own], out.setdefault(b, [])
        kids += [i for i in ids if i not in bar + kids and s.taps.get(i) and re.search(
            r'\b%s\s*\.\s*setVisibility\(\s*(?:View\.GONE|8)' % fld, method_body(f, s.taps[i]))]
        for body in shown_blocks(f, fld, own):
            shows = [i for v, _ in re.findall(vis, body) if (i := by_field.get((own, v))) and i != b]
            kids += [i for i in dict.fromkeys(shows) if i not in placed()]
            cut = [0] + [e.start() for e in re.finditer(r'\}\s*else\b', body) if body[:e.start()].count('{') - body[:e.start()].count('}') == 1]
            for seg in [body[a:z] for a, z in zip(cut, cut[1:] + [len(body)])]:     # (its if's branches, not theirs)
                box = [i for v, st in re.findall(vis, seg) if st in ('VISIBLE', '0') and (i := by_field.get((own, v))) in shows and 'ViewGroup' in chain(tags[i])]
                filled = [i for v in re.findall(r'(\w+)\s*\.\s*set(?:Text|Image\w*)\(', seg) + re.findall(r'\w+', ' '.join(
                          re.findall(r'\w*Image\w*\(([^;]*)', seg))) if (i := by_field.get((own, v))) and i not in shows + [b] + bar]
                at = out.setdefault(box[0], []) if len(box) == 1 else kids
                at += [i for i in dict.fromkeys(filled) if i not in placed()]
    return out


QUOTES = set()     # the sections of the screens' reply strips (llReplyImgData, linAudio), as their layouts (activity_*) come first


def row_quote(lay, ids, tags, s):
    """[a list row's quote (cardReplyView)]: the container whose branches, once the row's code shows it, show a section
    of a screen's reply strip, and which no other such holds (strip_nest then nests it as it nests the strip); [] if none."""
    held = {b: {k for kids in strip_nest(ids, tags, s, [b], []).values() for k in kids} for b in tags if lay in s.items and
            b not in NEST[lay] and 'ViewGroup' in chain(tags[b]) and not TALL.search(tags[b])}
    held = {b: h for b, h in held.items() if QUOTES & h}
    return [b for b in held if not any(b in h for h in held.values())][:1]


def shown_blocks(f, fld, own):
    """The code of f's methods from where they show fld to the end of its block (an if's: a row's reply card), in the
    holder's own branch where the method tells holders apart (instanceof)."""
    for m in map(lambda n: method_body(f, n), re.findall(r'\bvoid\s+(\w+)\s*\(', f.code)):
        for v in re.finditer(r'\b%s\s*\.\s*setVisibility\(\s*(?:View\.VISIBLE|0)' % fld, m):
            kind, o = re.findall(r'\binstanceof\s+(\w+)', m[:v.start()]), open_brace(m, v.start())
            if not kind or kind[-1] == own[1].rsplit('.', 1)[-1]:
                yield m[v.start():match_brace(m, o) if m[o] == '{' else len(m)]


def method_body(f, meth):
    """The body of f's method meth ('' if none)."""
    mm = re.search(r'\b%s\s*\([^;{}()]*\)\s*(?:throws[\w.,\s]+)?\{' % meth, f.code)
    return f.code[mm.end():match_brace(f.code, mm.end() - 1)] if mm else ''


def beside_values(elems, tags, boxes, swaps, moved):
    """A label (a text whose id names a title, "...DateTitle") stands just before the view it names ("...Date"), or
    before the container that holds that view; a no-data text before the list its words after "no" name
    (newProfileFragTvNoEmergencyNumbers: newProfileFragRecyEmergencyNumbers), not beside a value: elems and the boxes'
    lists are reordered."""
    def suffix(a, b):
        n = 0
        while n < min(len(a), len(b)) and a[-1 - n] == b[-1 - n]:
            n += 1
        return n

    def held(i):
        return {i} | {d for k in boxes.get(i, []) for d in held(k)}
    labels = [i for i in elems if 'Title' in i and 'TextView' in chain(tags[i]) and
              not any(k in chain(tags[i]) for k in ('EditText', 'Button')) and len(stem(i).replace('title', '')) >= 3]
    named = {}
    for lab in [i for i in elems if 'TextView' in chain(tags[i]) and 'no' in id_words(i)[:-1]]:     # (a no-data text)
        ws = id_words(lab)
        base = ''.join(ws[ws.index('no') + 1:])
        at = [v for v in elems if TALL.search(tags[v]) and stem(v).endswith(base)]
        if len(base) >= 4 and at:     # (before the view the code shows it in place of, where it swaps it with one)
            named[lab] = next((v for v in elems if (lab, v) in swaps), at[0])
    for lab in labels:
        base, best = stem(lab).replace('title', ''), None
        for v in elems:
            sv = stem(v)
            n = suffix(base, sv) if v not in labels and not TALL.search(tags[v]) and 'Toolbar' not in tags[v] else 0
            if n >= 4 and n in (len(sv), len(base)) and (best is None or n > best[0]):
                best = (n, v)
        if best:
            named[lab] = best[1]

    def order(seq):
        seq = list(seq)
        for lab, v in named.items():
            at = next((k for k in seq if v in held(k)), None)
            if lab in seq and at and at != lab:
                seq.remove(lab)
                seq.insert(seq.index(at), lab)
        return seq
    for lab in labels:      # (a label no container holds goes with its view into a container shown where it is set: moved)
        b = next((b for b, kids in boxes.items() if named.get(lab) in kids), None)
        if b and named[lab] in moved and not any(lab in kids for kids in boxes.values()):
            boxes[b].append(lab)
    for b in boxes:
        boxes[b][:] = order(boxes[b])
    keys = order(elems)
    for k in keys:
        elems.move_to_end(k)
    return named


# A label stands beside what it names (issue 48): a text that the code gives only fixed words (a language key, a
# literal) or none, and that takes no tap, beside the switch, field or value whose words it shares most, counting a word
# the rarer on its screen the more: the words of their ids (a word that starts another, an abbreviation of a run of words:
# dob, date of birth), of the keys the code gives them and of what it sets beside them (the preference key saved with a
# switch's state, the getter it reads), the name it gives a spinner's choice, the one method a tap hands over to, and a
# label set just before the view it names (a title's text, then its field's hint). A switch or a value stands on one
# line with its label (after it, where the label's words start with a space: " Day"; else a gap after it), a field (a spinner too) or a panel
# under it. A blank clears a text, giving it no words; a status, a text that the code gives several fixed texts and their
# colours, tells a state: no label.
# (what the code can't show: the settings' mobile number privacy for the gate has its switch's "privacy" alone.)
# (and the emergency number's relation with the member, which its spinner takes, where the member's mobile and the other
# relation's field share its words; the maintenance invoice's Amount, which all its amounts share; the settings' group
# visitor approval, for the visitors that come as a group of kinds: taxis, couriers and deliveries; the professional
# info's Industry, the business category the editor picks in its industry list; the about screen's mobile numbers, whose
# labels share one key and words: the student's, the alternate (alt) and the owner's, held in a view named house no; the
# owner's name and the alternate number are filled by a marquee setter and a listener class.)
NAMED = {'activity_settings': {'settingActivityTvContNoPrivaForGate': 'settingActivitySwitchMobileGaurdPrivacy',
                               'settingActivityTvTaxiCourierandDelivery': 'settingActivitySwitchVisitor_group'},
         'fragment_add_emergency_number': {'addEmergencyNumberFragRelationWithMember': 'addEmergencyNumberFragSpinEmergencyRelation'},
         'dialog_add_emergency_member_browse': {'EmergencyNumberFragmenttvRealtionWithTitle': 'spin_emergency_relation'},
         'activity_new_maintenance_invoice': {'MaintenanceInvoiceAmountTitle': 'new_tv_bill_amount'},
         'activity_professional_info_activity': {'professionalInfoActivityTvIndustry': 'professionalInfoActivityTvProfessionCategory'},
         'activity_your_about_info_new': {'yourAboutInfoActivityTvMobileNoTitleCoInFo': 'yourAboutInfoActivityTvMobileNoContactinfo',
                                          'yourAboutInfoActivityTvAlternateMobileNoTitle': 'yourAboutInfoActivityTvAltMobileNo',
                                          'yourAboutInfoActivityTvMobileNoTitle': 'yourAboutInfoActivityTvHouseNo'}}
FIXED_CALLS = {'Tools', 'capitalize', 'toCamelCase', 'getString', 'getResources', 'context', 'getContext', 'requireContext',
               'getActivity', 'this', 'toUpperCase', 'toLowerCase', 'trim', 'toString', 'Html', 'fromHtml'}
SIDE_CALL = re.compile(r'\b(\w+)\s*\.\s*(setText|setContent|setTextColor|setOn|setChecked|setHint|getSelectedItem(?:Position)?)\s*\(')
WORD_STOP = {'get', 'set', 'is', 'key', 'value', 'string', 'json', 'jsonkey', 'object', 'preference', 'manager', 'the', 'of',
             'for', 'and', 'to', 'on', 'in', 'a', 'with', 'true', 'false', 'capitalize', 'tools', 'this', 'star', 'switch', 'sw',
             'boolean', 'status', 'activity', 'fragment', 'frag', 'adapter', 'dialog', 'title', 'spin', 'spinner'}


def owner_files(s, owner):
    """The files of the owner's class (its inner classes' and its binding's too) and their key."""
    if not hasattr(s, 'class_files'):
        s.class_files = collections.defaultdict(list)
        for f in s.files:
            s.class_files[(f.pkg, f.name.split('$')[0].replace('_ViewBinding', ''))].append(f)
    key = (owner[0], owner[1].split('.')[0].split('$')[0])
    return s.class_files.get(key, []), key


def side_calls(s, owner):
    """field -> [(call, its argument as written, the statement's start before it, the next statement)] in the files of
    the owner's class."""
    if not hasattr(s, 'side_calls'):
        s.side_calls = {}
    files, key = owner_files(s, owner)
    if key not in s.side_calls:
        out = collections.defaultdict(list)
        for f in files + list(dict.fromkeys(s.sheet_helpers.get(key, []))):    # (and of a listener class showing its sheet)
            for m in SIDE_CALL.finditer(f.code):
                end = close_paren(f.code, m.end())
                nxt, start = f.text[end:end + 300].split(';', 2), max(f.code.rfind(c, 0, m.start()) for c in ';}')
                out[m.group(1)].append((m.group(2).replace('setContent', 'setText'), f.text[m.end():end - 1], f.text[start + 1:m.start()],
                                        nxt[1] if len(nxt) > 2 else ''))
        s.side_calls[key] = out
    return s.side_calls[key]


def tap_hands(s, owner, idn):
    """The words of the one method of its class that a view's tap hands over to (@OnClick(R.id.lin_camera) void
    lin_camera() { openImageChooser(); }: open, image, chooser)."""
    files = owner_files(s, owner)[0]
    for f in files:
        for m in re.finditer(r'@OnClick\(\{?[^)]*?R\.id\.%s\b[^)]*\)(?:\s*@\w+(?:\([^)]*\))?)*\s*(?:public|private|protected)?'
                             r'\s*\w+\s+\w+\s*\(\s*\)\s*\{' % idn, f.code):
            one = re.fullmatch(r'\s*(\w+)\s*\(\s*\)\s*;\s*', f.code[m.end():match_brace(f.code, m.end() - 1)])
            if one and any(re.search(r'\b(?:void|fun)\s+%s\s*\(' % one.group(1), x.code) for x in files):
                return id_words(one.group(1))
    return []


def fixed_text(a):
    """Whether a text the code gives is of fixed words (language keys, literals)."""
    return not set(re.findall(r'[A-Za-z_]\w*', re.sub(r'"[^"]*"|\w+\.getJSONKeyStringObject\(|R\.string\.\w+', '', a))) - FIXED_CALLS


def block_fills(s, owner):
    """(text, spinner) fields of the owner's class: a block holding no other words the one text and fills the one spinner
    (the family form's relation label, worded with the relations of a society or of a business)."""
    if not hasattr(s, 'block_fills'):
        s.block_fills = {}
    files, key = owner_files(s, owner)
    if key not in s.block_fills:
        s.block_fills[key] = set()
        for m in (m for f in files for m in re.finditer(r'\{([^{}]*)\}', f.code)):
            texts = set(re.findall(r'(\w+)\s*\.\s*setText\(', m.group(1)))
            fills = {a or b for a, b in re.findall(r'setSpinnerValue\(\s*\w+\s*,\s*(\w+)|(\w+)\s*\.\s*setAdapter\(', m.group(1))}
            if len(texts) == len(fills) == 1:
                s.block_fills[key].add((texts.pop(), fills.pop()))
    return s.block_fills[key]


def fixed_words(calls):
    """The words of the fixed texts (language keys, literals) the code gives a view; None: it gives only others (a blank
    gives none), or it is a status (several, and colours)."""
    texts = [a for c, a, _, _ in calls if c == 'setText' and not re.fullmatch(r'"\s*"', a.strip())]
    fixed = [a for a in texts if fixed_text(a)]
    keys = {k for a in fixed for k in re.findall(r'"([^"]*)"|R\.string\.(\w+)', a)} - {('', '')}
    if texts and not fixed or len(keys) > 1 and any(c == 'setTextColor' for c, _, _, _ in calls):
        return None
    return [w for a in fixed for k in re.findall(r'"([^"]*)"|R\.string\.(\w+)', a) for w in id_words(''.join(k))]


def said_words(calls):
    """The words of the keys and getters in what the code sets on a view, and beside a switch's state: in the condition
    that sets it, the key saved in the next statement."""
    ws = []
    for c, a, pre, nxt in [x for x in calls if x[0] != 'setTextColor']:
        state = c in ('setOn', 'setChecked')
        for t in (a, pre if state else '', nxt if state and re.match(r'\s*[\w.]+\s*\(', nxt) and '(' in nxt else ''):
            ws += [w for k in re.findall(r'"(\w+)"|\bget(\w+)\(|\b(is\w+)\(', t) for w in id_words(''.join(k))
                   if t is not nxt or k[0]]
    return ws


def section_titles(ids, tags, s):
    """The texts whose ids name one container and the fixed words the code gives them another (Tv_company_name, "company_info":
    Lin_company_info): that section's titles, no field's label, nor held by the container their ids name."""
    pre = lay_prefix(tags)
    boxes = {tuple(own_words(b, pre)) for b in tags if tags[b].rsplit('.', 1)[-1] in BOX_TAGS} - {()}
    said = {i: tuple(fixed_words([c for u in ids[i] if u[4] for c in side_calls(s, u[5]).get(u[4], [])]) or ())
            for i in tags if i in ids and 'TextView' in chain(tags[i])}
    return {i for i, w in said.items() if w in boxes and tuple(own_words(i, pre)) in boxes - {w}}


def alike(a, b):
    if a == b or a + 's' == b or b + 's' == a:
        return 1.0
    if min(len(a), len(b)) >= 4 and (a.startswith(b) or b.startswith(a)) or min(len(a), len(b)) >= 5 and a[:5] == b[:5] or \
            len(a) == len(b) >= 5 and a[0] == b[0] and sorted(a) == sorted(b):      # (paybale, realtion)
        return 0.8
    return 0


def named_pairs(lay, ids, tags, boxes, s, titled):
    """label -> the view it names, and the label's calls (titled: beside_values' pairs, kept)."""
    pre, info, wordy = lay_prefix(tags), {}, set()
    for i in tags:
        if i not in ids:
            continue
        calls, ch = [c for u in ids[i] if u[4] for c in side_calls(s, u[5]).get(u[4], [])], chain(tags[i])
        own = [re.sub(r'^switch(?=\w{4})', '', w) for w in own_words(i, pre) if w not in WORD_STOP]
        own += [w for c, _, before, _ in calls if c.startswith('getSelected')      # (the choice's name: participant_ID = ...)
                for v in re.findall(r'(\w+)\s*=\s*$', before) for w in id_words(v) if len(w) > 2 and w not in WORD_STOP and w not in own]
        fixed = fixed_words(calls)
        tap = [w for w in dict.fromkeys(w for u in ids[i] if u[4] for w in tap_hands(s, u[5], i)) if w not in own]
        info[i] = (own, [w for w in (fixed or []) + said_words(calls) + tap if w not in WORD_STOP and w.isalpha()], calls,
                   {u[4] for u in ids[i] if u[4]},
                   ''.join(x[0] for x in own_words(i, pre) + (fixed or [])))
        if 'TextView' in ch and not any(k in ch for k in ('EditText', 'Button')) and i not in boxes and fixed is not None and \
                i not in s.tapped_ids:
            wordy.add(i)
    wordy -= set(NAMED.get(lay, {}).values())      # (a value the code fills where this class doesn't see it: set with a marquee, or by a listener)
    panel = lambda v: 'ViewGroup' in chain(tags[v]) and 'AbsSpinner' not in chain(tags[v]) and not boxes.get(v)   # (a spinner is none)
    titled = {k: v for k, v in titled.items() if v not in wordy and (not panel(v) or TALL.search(tags[v]))}
    # (not a title before another text, tvAddCommentTitle before -Image, or before an empty panel: the payable amount's)
    moved = {k for kids in s.set_boxes.get(lay, {}).values() for k in kids}     # (set only where its container shows)
    lone = {lab for lab, v in titled.items() if boxes.get(v) == [lab]}     # (a title alone in the container it names)
    heads = section_titles(ids, tags, s)
    labels = {i for i in wordy if info[i][0] and (i not in titled and i not in heads and (not any(i in k for k in boxes.values()) or i in moved or
                                                                                         any(i in k and len(k) > 1 for k in boxes.values())) or i in lone)}
    values = [v for v in info if v not in wordy and v not in titled and v not in titled.values() and
              'Toolbar' not in tags[v] and tags[v] != 'View' and not tags[v].endswith(('FloatingActionButton', 'TextInputLayout')) and
              (not TALL.search(tags[v]) and not panel(v) or any(c in WRAP_LISTS for c in chain(tags[v])))]      # (an empty panel names nothing)
    words = {i: {a for a in info[i][0] + info[i][1] if not any(len(b) > len(a) + 1 and alike(a, b) for b in info[i][1])}
             for i in info}     # (a word once: an id's addr, its key's address)
    df = {a: sum(any(alike(a, b) for b in words[i]) for i in info) for lab in labels for a in words[lab]}
    held = lambda b: {b} | {d for k in boxes.get(b, []) for d in held(k)}

    def score(lab, v):
        vw = [(b, 1.0) for b in info[v][0]] + [(b, 0.6) for b in info[v][1]]
        runs = {''.join(x[0] for x, _ in vw[k:k + n]) for n in (2, 3, 4) for k in range(len(vw))}
        near = max([{'setHint': 1.0, 'setText': 0.5}.get(m.group(2), 0) for c, _, _, nxt in info[lab][2] if c == 'setText'
                    for m in [re.match(r'\s*(\w+)\s*\.\s*(\w+)\(', nxt)] if m and m.group(1) in info[v][3]] + [0] +
                   [1.0 for u in ids[lab] if u[4] and 'AbsSpinner' in chain(tags[v])      # (worded in the block that fills it)
                    for t, w in block_fills(s, u[5]) if t == u[4] and w in info[v][3]])
        short = [b for b in info[v][0] if len(b) in (2, 3, 4) and b in info[lab][4] and not any(alike(b, a) for a in words[lab])]
        same = stem(lab) == stem(v) and 'EditText' in chain(tags[v])      # (a field named as it is: the transaction's amount)
        sc = same + 0.5 * len(short) + sum(max([alike(a, b) * w for b, w in vw] + [1.0 if len(a) in (2, 3, 4) and a in runs else 0]) /
                                           df[a] for a in words[lab])
        return (sc or near == 1.0) and sc + near - 0.05 * len([b for b in info[v][0] if b not in short and not any(alike(a, b) for a in words[lab])])
    scored = sorted(((score(lab, v), lab, v) for lab in labels for v in values), key=lambda x: (-x[0], x[1], x[2]))
    box_of = {k: b for b, kids in boxes.items() for k in kids}
    field = lambda v: v not in box_of and v not in boxes and re.search(r'EditText|AbsSpinner', ' '.join(chain(tags[v])))
    scored = [x for x in scored if (x[1] not in box_of or box_of[x[1]] == box_of.get(x[2]) and x[1] not in held(x[2]) or
                                    x[1] in moved | lone and field(x[2])) and      # (which takes its field along)
              (any(c == 'setText' for c, _, _, _ in info[x[1]][2]) or 'TextView' not in chain(tags[x[2]]) and not TALL.search(tags[x[2]]) or
               'Button' in chain(tags[x[2]]))]      # (a text the code never fills names a control, not another text nor a list)
    pairs = {lab: v for lab, v in NAMED.get(lay, {}).items() if lab in labels and v in values}
    used = set(pairs.values())
    for scored in [[x for x in scored if not TALL.search(tags[x[2]])], [x for x in scored if TALL.search(tags[x[2]])]]:  # (a list: a label left)
        for sc, lab, v in scored:
            if sc < 0.15 or lab in pairs or v in used:
                continue
            other = lambda l: any(y[1] == l and y[2] != v and y[0] >= 0.15 and y[2] not in used for y in scored)
            if any(x[0] == sc and (x[1] == lab) != (x[2] == v) and x[1] not in pairs and x[2] not in used and
                   not (x[1] == lab and (x[2] in held(v) or v in held(x[2]))) and not (x[2] == v and other(x[1]) and not other(lab))
                   for x in scored if x[0] == sc):
                continue      # (two as near, the code doesn't tell which)
            if any(x[1] == lab and x[0] == sc and x[2] in held(v) and x[2] != v and
                   not any(w == x[2] and l in held(v) for l, w in pairs.items()) for x in scored):
                continue      # (the view it holds comes next, unless that view's label stands with it there)
            pairs[lab] = v
            used.add(v)
    return pairs, info


# A sheet's views stand in the order of the run of statements giving views fixed words (no blank line or comment between)
# that words them; a label of that run standing alone in the page joins the sheet of the next view the run words, each
# heading the first of the sheet's plain views the run doesn't word (You are paying for: the maintenance's name; Enter
# amount: the custom amount).
def sheet_words(lay, ids, elems, tags, boxes, s, titled):
    held = {k: b for b, kids in boxes.items() for k in kids}
    label = lambda i: i in ids and i not in held and i not in boxes and (lay, i) not in s.tapped and 'TextView' in chain(tags[i]) \
        and not {'EditText', 'Button'} & set(chain(tags[i]))
    for b in [b for b in boxes if 'bottom_sheet_behavior' in elems[b] and b in ids]:
        by = {u[4]: i for i, uses in ids.items() for u in uses if u[4] and u[5] == ids[b][0][5]}
        kid = lambda i: i if i in boxes[b] else held.get(i) and kid(held[i])
        runs = ([by.get(m.group(1)) for m in re.finditer(r'(?:^|;)\s*(\w+)\s*\.\s*setText\(([^;]*)\)\s*(?=;)', f.code[a:z])
                 if fixed_words([('setText', f.text[a + m.start(2):a + m.end(2)], '', '')])] for f in owner_files(s, ids[b][0][5])[0]
                for cuts in [[0] + [m.end() for m in re.finditer(r'\n[ \t]*\n', f.code)] + [len(f.code)]] for a, z in zip(cuts, cuts[1:]))
        run, joins, to = next((r for r in runs if any(i and kid(i) for i in r)), []), {}, None
        for i in reversed(run):
            to = to if label(i) else i and kid(i)
            joins.update({i: to} if label(i) and to else {})
        worded = [k for k in dict.fromkeys(i and kid(i) for i in run) if k]
        slots = iter(worded)
        after = {lab: v for lab, v in titled.items() if lab in worded and v in boxes[b] and v not in worded and boxes[b][boxes[b].index(v) - 1] == lab}
        kids = [next(slots) if k in worded else k for k in boxes[b] if k not in after.values()]
        kids = [x for k in kids for x in ([k, after[k]] if k in after else [k])]     # (a title with the value it names after it)
        plain = [k for k in kids if not boxes.get(k) and (lay, k) not in s.tapped and k not in run]
        for i in [i for i in run if i in joins]:
            head, plain = [i] + plain[:1], plain[1:]
            kids = [k for k in kids if k not in head]
            kids[kids.index(joins[i]):kids.index(joins[i])] = head
        boxes[b][:] = kids


# A method showing or hiding views one at a time through a setter of its argument (the professional info's showMore:
# setVisible(Lin_pro_info), ...) lays out its part of the page: its texts head the containers after them (their sections),
# all in its order, in the container the code shows where it calls the method (the data part); the labels of the run of
# statements wording its headings, each with the value it names, stand in a section of their heading, the one whose first
# word they share, else the first; a value still in the data part, in the section whose first word its id shares.
def shown_sections(lay, ids, elems, tags, boxes, s, titled):
    pre, box = lay_prefix(tags), lambda i: tags[i].rsplit('.', 1)[-1] in BOX_TAGS
    first = lambda i: (own_words(i, pre) or [''])[0]
    holder = lambda k: next((b for b, kids in boxes.items() if k in kids), None)
    for owner in dict.fromkeys(u[5] for uses in ids.values() for u in uses if u[4]):
        by = {u[4]: i for i, uses in ids.items() for u in uses if u[4] and u[5] == owner}
        for f in owner_files(s, owner)[0]:
            names = '|'.join(n for n, _ in re.findall(r'\bvoid\s+(\w+)\s*\(\s*View\s+(\w+)\s*\)\s*\{\s*\2\s*\.\s*setVisibility\([^;]*\)\s*;\s*\}', f.code))
            m = names and re.search(r'\bvoid\s+(\w+)\s*\(\s*\)\s*\{((?:\s*(?:%s)\s*\(\s*(?:this\.)?\w+\s*\)\s*;){3,})\s*\}' % names, f.code)
            run = [i for i in dict.fromkeys(by.get(a) for a in re.findall(r'\(\s*(?:this\.)?(\w+)\s*\)', m.group(2))) if i] if m else []
            heads = [i for i in run if not box(i) and 'TextView' in chain(tags[i])]
            calls = [c.start() for c in re.finditer(r'\b%s\s*\(\s*\)\s*;' % m.group(1), f.code)] if heads else []
            blocks = sorted((o + 1, match_brace(f.code, o)) for q in calls for o in [i for i, ch in enumerate(f.code[:q]) if ch == '{']
                            if match_brace(f.code, o) > q)
            home = next((by[x] for a, z in sorted(blocks, key=lambda sp: sp[1] - sp[0]) for x in re.findall(
                r'(\w+)\s*\.\s*setVisibility\(\s*(?:View\.)?VISIBLE\b', f.code[a:z]) if x in by and box(by[x]) and by[x] not in run), None)
            if not home:
                continue
            groups, cur = collections.OrderedDict(), None
            for i in run:
                cur = i if i in heads else cur
                groups.setdefault(cur, []).extend([i] if i != cur and box(i) and tags[i] != 'View' else [])
            secs = {i for g in groups.values() for i in g}

            def move(k, sections):      # (with the row it stands in beside its value)
                b = next((b for b in sections if any(alike(first(b), w) for w in own_words(k, pre))), sections[0])
                u = holder(k) if (holder(k) or '').endswith('#named') else k
                if holder(u) not in secs and u not in secs:
                    if holder(u):
                        boxes[holder(u)].remove(u)
                    boxes.setdefault(b, []).append(u)
            wording = [[by.get(w.group(1)) for w in re.finditer(r'(?:^|[;{}])\s*(\w+)\s*\.\s*setText\(([^;]*)\)\s*(?=;)', g.code[a:z])]
                       for g in owner_files(s, owner)[0] for cuts in [[0] + [c.end() for c in re.finditer(r'\n[ \t]*\n', g.code)] + [len(g.code)]]
                       for a, z in zip(cuts, cuts[1:])]
            cur = None
            for i in max(wording, key=lambda r: sum(i in heads for i in r), default=[]):
                cur = i if i in heads else cur
                if i and i != cur and cur and groups.get(cur) and i in tags:
                    move(i, groups[cur])
                    if titled.get(i) in tags and holder(titled[i]) == home:
                        move(titled[i], [holder(i) or groups[cur][0]])
            for k in [k for k in boxes.get(home, []) if secs and any(alike(first(b), w) for b in secs for w in own_words(k, pre))]:
                move(k, [b for b in secs if any(alike(first(b), w) for w in own_words(k, pre))])
            for k in run:
                if holder(k):
                    boxes[holder(k)].remove(k)
            boxes[home] = [k for k in boxes.get(home, []) if k not in run] + run
            return


def beside_named(lay, ids, elems, tags, boxes, s, titled):
    if not hasattr(s, 'tapped_ids'):
        s.tapped_ids, s.named_labels = {i for _, i in s.tapped}, {}
    pairs, info = named_pairs(lay, ids, tags, boxes, s, titled)
    s.named_labels[lay] = {lab for lab, v in pairs.items() if re.search(r'CompoundButton|Switch|EditText|Spinner', ' '.join(chain(tags[v])))}
    for lab, v in pairs.items():
        home = next((kids for kids in boxes.values() if lab in kids), None)
        if home is not None and not any(v in kids for kids in boxes.values()):     # (a field goes into its label's container)
            home.insert(home.index(lab) + 1, v)
            continue
        for kids in boxes.values():
            if lab in kids:
                kids.remove(lab)
        seq = next((kids for kids in boxes.values() if v in kids), None)
        ch, items = chain(tags[v]), list(elems.items())
        if 'EditText' not in ch and v not in boxes and ('TextView' in ch or 'CompoundButton' in ch or 'Switch' in tags[v]):
            after = any(re.match(r'\s*" ', a) for c, a, _, _ in info[lab][2] if c == 'setText')
            items.insert([k for k, _ in items].index(v), (v + '#named', '<LinearLayout android:layout_width="match_parent" '
                                                                          'android:layout_height="wrap_content"/>'))
            tags[v + '#named'], boxes[v + '#named'] = 'LinearLayout', [v, lab] if after else [lab, v]
            if not after:      # (a gap between the label and its value: "Clear balance 700", not "Clear balance700")
                items[[k for k, _ in items].index(lab)] = (lab, elems[lab][:-2] + ' android:layout_marginEnd="8dp"/>')
            ACROSS.add(v + '#named')
            if seq is not None:
                seq[seq.index(v)] = v + '#named'
        elif 'EditText' in (kt := [tags[k] for k in boxes.get(v, [])]) and (len(kt) == 1 or 'shown' in s.does.get((lay, v), ())):
            boxes[v].insert(kt.index('EditText'), lab)     # (naming a container of its field alone, or one the code hides: over the field there)
        elif seq is not None:
            seq.insert(seq.index(v), lab)
        else:
            items = [kv for kv in items if kv[0] != lab]
            items.insert([k for k, _ in items].index(v), (lab, elems[lab]))
        elems.clear()
        elems.update(items)
    return {(lab, v) for lab, v in pairs.items() if TALL.search(tags[v])}

def side_by_side(strip, run, kids, elems, tags, boxes):
    """A row (strip) where the run's first stood, holding the run side by side, in the place of the run among kids."""
    items = list(elems.items())
    items.insert([k for k, _ in items].index(run[0]), (strip, '<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content"/>'))
    elems.clear()
    elems.update(items)
    tags[strip], boxes[strip] = 'LinearLayout', run
    ACROSS.add(strip)
    kids[:] = [strip if k == run[0] else k for k in kids if k not in run[1:]]


def icon_strips(elems, tags, boxes):
    """A row's tap targets that hold only a picture (edit, delete, share) stand side by side, not one under another."""
    icon = lambda b: boxes.get(b) == [b + '#label'] and elems[b + '#label'].startswith('<ImageView')
    held = {k for kids in boxes.values() for k in kids}
    for kids in list(boxes.values()) + [[i for i in elems if i not in held]]:
        run = [k for k in kids if icon(k)]
        if len(run) < 2:
            continue
        side_by_side(run[0] + '#icons', run, kids, elems, tags, boxes)


def ticket_lines(lay, elems, tags, boxes):
    """A ticket's cells, named line_Of_place (One_Of_Two: line one's second cell), stand in their lines, sharing the width."""
    n = 'One|Two|Three|Four|Five|Six|Seven|Eight|Nine'
    cell = re.compile(r'(%s)_Of_(%s)' % (n, n))
    held = {k for kids in boxes.values() for k in kids}
    for kids in list(boxes.values()) + [[i for i in elems if i not in held]]:
        lines = collections.OrderedDict()
        for k in kids:
            if cell.fullmatch(k):
                lines.setdefault(k.split('_')[0], []).append(k)
        for run in (lines.values() if len(lines) > 1 else ()):
            side_by_side(run[0] + '#line', run, kids, elems, tags, boxes)
            ACROSS_FILL.update((lay, c) for c in run)


def beside_photo(top, tags, render, narrow=False):
    """A row whose photo stands at its start, its other views beside it (None: the row has no such photo)."""
    photo = next((i for i in top if tags[i].rsplit('.', 1)[-1] in SHAPED), None)
    if photo is None or len(top) < 3:      # (a photo over a name alone keeps to its row's height as it is)
        return None
    return ('<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation='
            '"horizontal">%s<LinearLayout android:layout_width=%s android:layout_height="wrap_content" '
            'android:orientation="vertical">%s</LinearLayout></LinearLayout>') % (render(photo), '"wrap_content"' if narrow else
                                                                                '"0dp" android:layout_weight="1"', ''.join(render(i) for i in top if i != photo))


CAST = r'(?<![\w$\])])\(\s*([A-Z][\w.]*)\s*\)\s*'


def root_casts(s):
    """layout -> the type the code casts its inflated root to: the inflate call's own cast, a cast of the variable it
    is put in, and for a pager's page (instantiateItem returning it) the cast of destroyItem's object."""
    out = collections.defaultdict(list)
    for f in s.files:
        c = f.code
        for m in re.finditer(r'\binflate\(\s*(?:[\w.]+\s*,\s*)?R\.layout\.(\w+)', c):
            pre = c[max(c.rfind(ch, 0, m.start()) for ch in ';{}') + 1:m.start()]
            cm = re.search(CAST + r'\(?\s*[\w.$]*(?:\([^()]*\)[\w.$]*)*\.?$', pre)
            casts = [cm.group(1)] if cm else []
            vm = re.search(r'(?:[\w$]+\.)*([\w$]+)\s*=\s*(?:\(\s*[A-Z][\w.]*\s*\)\s*)?[\w.$()\s]*$', pre)
            if vm:
                start = f.method(m.start(), True)
                body = c[m.end():match_brace(c, c.find('{', start))]
                casts += re.findall(CAST + r'%s\b(?!\s*[.(\[])' % re.escape(vm.group(1)), body)
                d = re.search(r'\bdestroyItem\([^)]*\bObject\s+(\w+)\s*\)\s*\{', c)
                if f.method(m.start()) == 'instantiateItem' and re.search(r'\breturn\s+%s\s*;' % vm.group(1), body) and d:
                    casts += re.findall(CAST + r'%s\b' % d.group(1), c[d.end():match_brace(c, d.end() - 1)])
            out[m.group(1)] += [(s.resolve(t, f), True) for t in casts if s.resolve(t, f)]
    return {lay: pick(ts)[0] for lay, ts in out.items() if ts}


def cast_root(xml, t):
    """A layout whose root the code casts to t: a root of that type holds it (no change if its root is one)."""
    m = re.match(r'<([\w.]+) (xmlns:[^>]*?) android:layout_width="(\w+)" android:layout_height="(\w+)"', xml)
    if not t or t.rsplit('.', 1)[-1] in chain(m.group(1)):
        return xml
    tag = t.rsplit('.', 1)[-1] if t.startswith(SIMPLE_PKGS) or '.' not in t else t
    return '<%s %s android:layout_width="%s" android:layout_height="%s">\n%s</%s>\n' % (
        tag, m.group(2), m.group(3), m.group(4), re.sub(r' xmlns:\w+="[^"]*"', '', xml, 1), tag)


def contact_first(lay, elems, tags, bar):
    """On a screen with a message bar (a chat), its contact stands first: the back button, the round photo
    and the user's name, status or member count (a group's "3 Members" stood deep in the form, off its share)."""
    contact = [i for i in elems if i == 'back' or tags[i].rsplit('.', 1)[-1] in ROUND or re.fullmatch(r'user_(name|status|size)', i)]
    if bar and any(re.fullmatch(r'user_(name|status|size)', i) for i in contact):
        for k in reversed(contact):
            elems.move_to_end(k, last=False)


def header_first(ids, elems, boxes, s):
    """On a screen, a photo that the code fills with a reply's profile picture (Tools.displayImageProfile(.., photo,
    reply.getUserProfilePic())) stands first, and the texts that the statements just before it set from that reply (a
    member's name and "block - unit") after it: whom the screen shows, before the rest (the member's owner and parking)."""
    if not hasattr(s, 'headers'):
        s.headers = []
        for m in (m for f in s.files for m in re.finditer(r'\bTools\s*\.\s*displayImageProfile\w*\(\s*[^,;]+,\s*(?:[\w$]+\s*\.\s*)*'
                                                          r'(\w+)\s*,\s*(\w+)\s*\.\s*get\w*\(\s*\)\s*\)', f.code)):
            head = [m.group(1)]
            for st in reversed(re.split(r'[;{}]', m.string[:m.start()])[:-1]):
                t = re.fullmatch(r'\s*(?:[\w$]+\s*\.\s*)*(\w+)\s*\.\s*setText\w*\([^;]*\b%s\s*\.\s*get[^;]*' % m.group(2), st)
                if not t:
                    break
                head.insert(1, t.group(1))
            s.headers += [head] if len(head) > 1 else []
    held = {k for kids in boxes.values() for k in kids}
    by_field = {u[4]: i for i, uses in ids.items() for u in uses if u[4] and i not in held}
    for head in ([by_field.get(v) for v in h] for h in s.headers):
        if all(head) and head[0] != next(i for i in elems if i not in held):
            for k in reversed(head):
                elems.move_to_end(k, last=False)
            return


def back_title_first(lay, ids, elems, tags, boxes, s):
    """On a screen with no toolbar holding them, its back picture (its tap closes the screen) and its title (a text named
    title that the code gives only fixed words, or named title alone) head it, before its filter bar and lists (My parcel's)."""
    held = {k for kids in boxes.values() for k in kids}
    top = [i for i in elems if i not in held]
    title = next((i for i in top if i in ids and 'title' in id_words(i) and 'TextView' in chain(tags[i]) and
                  not {'EditText', 'Button'} & set(chain(tags[i])) and (calls := [a for u in ids[i] if u[4] for c, a, _, _ in
                  side_calls(s, u[5]).get(u[4], []) if c == 'setText']) and (all(map(fixed_text, calls)) or own_words(i) == ['title'])), None)
    back = next((i for i in top if i in ids and picture(tags[i]) and 'back' in id_words(i) and any(
        re.search(r'\b(?:finish|onBackPressed)\(', c) for c in taps_of(s, ids[i], i)[2])), None)
    if title and back and top[:2] != [back, title]:
        elems.move_to_end(title, last=False)
        elems.move_to_end(back, last=False)


def panel_under_icon(ids, elems, boxes, s, bar):
    """A tap that shows a panel while hiding a field's keyboard (the emoji icon: its panel) stands just after that field,
    and the panel just under it, so that the icon stays where it was when the panel opens (the new post's emoji panel)."""
    if bar:     # (a chat's: its field in the bar under the lists)
        return
    if not hasattr(s, 'keyboard_panels'):
        s.keyboard_panels = []
        for f in s.files:
            for m in re.finditer(r'hideSoftInputFromWindow\(\s*(?:[\w$]+\s*\.\s*)*(\w+)\s*\.\s*getWindowToken', f.code):
                head = f.code.rfind('void ', 0, m.start())
                start = f.code.find('{', head)
                body = f.code[start:match_brace(f.code, start)] if head >= 0 and 0 <= start < m.start() else ''
                shown = re.findall(r'(?:[\w$]+\s*\.\s*)*(\w+)\s*\.\s*setVisibility\(\s*(?:0|View\.VISIBLE)\s*\)', body)
                icons = re.findall(r'(?:[\w$]+\s*\.\s*)*(\w+)\s*\.\s*(?:setTag|setImageResource)\(', body)
                if len(set(shown)) == 1 and len(set(icons)) == 1:
                    s.keyboard_panels.append((m.group(1), icons[0], shown[0]))
    by_field = {u[4]: i for i, uses in ids.items() for u in uses if u[4] and i in elems}
    held = {k: b for b, kids in boxes.items() for k in kids}
    for field, icon, panel in ((by_field.get(a), by_field.get(b), by_field.get(c)) for a, b, c in s.keyboard_panels):
        if field and icon and panel and held.get(field) == held.get(icon) == held.get(panel):
            sibs = boxes[held[field]] if field in held else [i for i in elems if i not in held]
            sibs[:] = [i for i in sibs if i not in (icon, panel)]
            sibs[sibs.index(field) + 1:sibs.index(field) + 1] = [icon, panel]
            restack(sibs, elems, boxes, held)


def on_sheet(s, uses, idn):
    """Whether a view's click listener is set in a tap (@OnClick) that opens a bottom sheet."""
    files, fields = taps_of(s, uses, idn)[:2]
    return any('BottomSheetBehavior' in b and re.search(r'\b(?:%s)\s*\.\s*setOnClickListener\(' % fields, b) for f in files for b in
               (f.code[m.end():match_brace(f.code, m.end() - 1)] for m in re.finditer(r'@OnClick\([^)]*\)[^{;]*\{', f.code)))


def submit_last(lay, ids, elems, tags, boxes, s):
    """In a dialog, a button whose tap (or a method it calls) reads the text of fields (or a spinner's choice) standing after
    it (the submit: it came first, looked up before the fields' TILs) stands at the dialog's foot, under the form it sends (a
    bill's photos too), and a button before it whose tap closes the dialog (a Cancel) with it, just before it. A screen's too
    (returned: it stays under the lists that scroll with the form, an I-report's photos), but not one whose tap is set only
    when a tap opens a sheet (the invoice's custom pay: it belongs in that sheet)."""
    held, feet = {k: b for b, kids in boxes.items() for k in kids}, []
    button = lambda i: i in ids and 'Button' in chain(tags[i].rsplit('.', 1)[-1]) and not on_sheet(s, ids[i], i)
    views = {u[4] for i in ids for u in ids[i]}
    for sibs in [[i for i in elems if i not in held]] + [list(kids) for kids in boxes.values()]:
        def outer(i):       # the sibling that is or holds i
            while i not in sibs and i in held:
                i = held[i]
            return i if i in sibs else None
        for btn in [i for i in sibs if button(i)]:
            files, _, taps = taps_of(s, ids[btn], btn)
            taps = handed(files, taps)
            read = [e for e in tags if e in ids and {'EditText', 'Spinner'} & set(chain(tags[e].rsplit('.', 1)[-1])) and any(
                re.search(r'\b%s\s*\.\s*get(?:Text|SelectedItem)\(' % re.escape(u[4]), t) for u in ids[e] if u[4] for t in taps)]
            objs = {o for t in taps for o in re.findall(r'\.\s*put\w*\([^,;]+,\s*(\w+)\s*\)', t)}      # (the record it hands on)
            objs = {w for f in files for a in re.findall(r'\b(\w+)\s*=\s*(?!null\b)(\w+)\s*;', f.code) if a[0] in objs - views for w in a}
            said = {w for f in files for st in re.split(r'[;{}]', f.code) if objs and re.search(
                r'\b(?:%s)\s*\.\s*(?:get|is)\w*\(\s*\)' % '|'.join(objs), st) for w in re.findall(r'\w+', st)}
            read += [e for e in tags if e in ids and e != btn and any(u[4] in said for u in ids[e] if u[4])]
            last = max([sibs.index(o) for o in map(outer, read) if o] or [-1])
            if last < sibs.index(btn):
                continue
            moved = [i for i in sibs[:sibs.index(btn)] if button(i) and i not in read and any(
                re.search(r'\.\s*dismiss\(\s*\)', t) for t in taps_of(s, ids[i], i)[2])] + [btn]
            sibs[:] = [i for i in sibs if i not in moved] + moved
            restack(sibs, elems, boxes, held)
            feet += moved
    return feet


def title_first(lay, ids, elems, tags, boxes, s):
    """A dialog's title heads it: a text whose name (its id's or the code's field's, its kind aside) starts with title, and
    which the code gives only fixed words."""
    for i in [i for i in elems if not any(i in kids for kids in boxes.values())][1:]:
        calls = [a for u in ids.get(i, ()) if u[4] for c, a, _, _ in side_calls(s, u[5]).get(u[4], []) if c == 'setText']
        if 'TextView' in chain(tags[i]) and not {'EditText', 'Button'} & set(chain(tags[i])) and calls and all(map(fixed_text, calls)) \
                and any(stem(n).startswith('title') for n in [i] + [u[4] for u in ids[i] if u[4]]):
            elems.move_to_end(i, last=False)
            return


def count_above(ids, elems, tags, boxes, s):
    """A text the code words with the size of the list (X.size()) that it builds a list's adapter from stands just before
    that list, its heading (the bill's "Last 3 Months Units" over its last bills)."""
    held = {k: b for b, kids in boxes.items() for k in kids}
    for t in [t for t in ids if t in tags and 'TextView' in chain(tags[t]) and 'EditText' not in chain(tags[t])]:
        for u in [u for u in ids[t] if u[4]]:
            for _, a, _, _ in [c for c in side_calls(s, u[5]).get(u[4], []) if c[0] == 'setText']:
                for x in re.findall(r'([\w.()]+?)\s*\.\s*size\(\s*\)', a):
                    adapters = {m.group(1) for f in owner_files(s, u[5])[0] for m in re.finditer(
                        r'(\w+)\s*=\s*new\s+\w+\s*\([^;]*%s\s*\)\s*;' % re.escape(x), f.code)}
                    lists = [i for i in ids if i != t and i in tags and any(TALL.search(c) for c in chain(tags[i])) and held.get(i) == held.get(t)
                             and any(re.search(r'\b%s\s*\.\s*setAdapter\(\s*(?:%s)\s*\)' % (v[4], '|'.join(adapters)), f.code)
                                     for v in ids[i] if v[4] and adapters for f in owner_files(s, v[5])[0])]
                    if lists:
                        sibs = boxes[held[t]] if t in held else [i for i in elems if i not in held]
                        if sibs.index(t) > sibs.index(lists[0]):
                            sibs.remove(t)
                            sibs.insert(sibs.index(lists[0]), t)
                            restack(sibs, elems, boxes, held)
                        return


def handed(files, taps):
    """The taps' code and that of the methods of their class they call (saveReport(), and the addIReport() it calls)."""
    for t in taps:
        for n in set(re.findall(r'(?:(?<![\w.])|\bthis\.)(\w+)\s*\(', t)):
            taps += [f.code[m.end():match_brace(f.code, m.end() - 1)] for f in files for m in
                     re.finditer(r'\b(?:void|fun)\s+%s\s*\([^)]*\)[^{;]*\{' % n, f.code) if f.code[m.end():match_brace(f.code, m.end() - 1)] not in taps]
    return taps


def restack(sibs, elems, boxes, held):
    """Siblings take their new order: in their container, or the top's in elems' places of theirs."""
    if sibs[0] in held:
        boxes[held[sibs[0]]][:] = sibs
    else:
        order = iter(sibs)
        items = [(i, elems[i]) for i in (next(order) if i in sibs else i for i in list(elems))]
        elems.clear()
        elems.update(items)


def tab_starts(s):
    """(package, field) -> the look a text tab starts with: the code gives the tab of the page it turns its pager to the
    selected-tab picture (building_resource_selected_tab_bg) and each tab its words' colour, but the pager starts on its
    first page unturned (Vehicles' MY PARKING), so the tabs start as the block that turns it to that page leaves them."""
    s.tab_starts = {}
    for f in s.files:
        for m in re.finditer(r'\.\s*setCurrentItem\(\s*0\s*\)', f.code):
            blocks = sorted((o.start(), match_brace(f.code, o.start())) for o in re.finditer(r'\{', f.code[:m.start()]))
            body = next((f.code[a:b] for a, b in reversed(blocks) if b > m.end() and 'selected_tab_bg' in f.code[a:b]), '')
            for fld, attr, val in re.findall(r'(\w+)\s*\.\s*set(TextColor|Background)\w*\([^;]*?R\.(?:color|drawable)\.(\w+)', body):
                key = (f.pkg, fld)
                if 'android:' + attr[0].lower() + attr[1:] not in s.tab_starts.get(key, ''):
                    s.tab_starts[key] = s.tab_starts.get(key, '') + ' android:%s="@%s/%s"' % (
                        attr[0].lower() + attr[1:], 'color' if attr == 'TextColor' else 'drawable', val)


def search_facts(s):
    """(package, field) of the fields whose text changes the code watches to give a list's adapter its rows (a search:
    s.searches), and of the views those watchers show or hide (s.no_match: a no-match view)."""
    s.searches, s.no_match = set(), set()
    helpers = named_in(s)     # a class -> the files that name it (its joined runnables and listeners)
    for f in s.files:
        outer = s.file_of.get((f.pkg, f.name.split('$')[0]), f)
        adapters = set(re.findall(r'\.\s*setAdapter\(\s*(?:this\.)?(\w+)', f.code + outer.code))
        adapters |= {a for h in helpers.get(outer.name, ()) for a in re.findall(r'\.\s*setAdapter\(\s*[\w$]+\s*\.\s*(\w+)\s*\)', h.code)}    # (a joined class's: fragment.adapter)
        for m in re.finditer(r'(?:this\.)?(\w+)\s*\.\s*(?:addTextChangedListener|setOnChangeTextListener)\(\s*', f.code):
            hk = re.match(r'new\s+([\w.$]+)\s*\([^()]*\)\s*\)', f.code[m.end():])     # a helper class of its own: its file
            hk = hk and s.holder_key(f, hk.group(1))
            o = f.code.find('{', m.end())
            body = s.file_of[hk].code if hk in s.file_of else f.code[o:match_brace(f.code, o)] if re.match(
                r'new\s[^;{]*\{|(?:\([^()]*\)|\w+)\s*->\s*\{', f.code[m.end():]) else ''
            if adapters & set(re.findall(r'(\w+)\s*\.\s*\w+\(', body)):
                s.searches.add((f.pkg, m.group(1)))
                s.no_match |= {(f.pkg, v) for v in re.findall(r'(\w+)\s*\.\s*setVisibility\(', body)}


def search_above(ids, elems, tags, boxes, s):
    """In a dialog, a search field (search_facts) below the lists beside it stands just above them, and a no-data view
    beside them that its watcher shows or hides (the pickers' no-match view) just under them; a screen's form stands above
    its lists anyway."""
    fields, views, held = field_ids(ids, s.searches), field_ids(ids, s.no_match), {k: b for b, kids in boxes.items() for k in kids}
    for sibs in [[i for i in elems if i not in held]] + list(boxes.values()):
        lists = [i for i in sibs if TALL.search(tags[i])]
        top = [i for i in sibs[sibs.index(lists[0]):] if i in fields] if lists else []
        under = [i for i in sibs if i in views and re.search(r'no ?data', stem(i))]
        if lists and (top or under):
            rest = [i for i in sibs if i not in top + under]
            at = rest.index(lists[-1]) + 1
            rest[at:at] = under
            at = rest.index(lists[0])
            restack(rest[:at] + top + rest[at:], elems, boxes, held)


def sheet_scroll(xml, fills, tags):
    """A dialog or sheet with lists scrolls whole (in a NestedScrollView, which a sheet's drag leaves to scroll), its lists
    wrapping their rows, so that what stands under them (a Vote button) can be reached."""
    if not fills:
        return xml
    for i in fills:
        if 'RecyclerView' in chain(tags[i]):
            xml = re.sub(r'(android:id="@\+id/%s" [^>]*?android:layout_height=")200dp"' % i, r'\1wrap_content"', xml, 1)
    return xml.replace('<ScrollView ', '<androidx.core.widget.NestedScrollView ', 1).replace(
        '</ScrollView>\n', '</androidx.core.widget.NestedScrollView>\n')


def whole_scroll(big, tags, across):
    """A part whose lists are all RecyclerViews, which wrap their rows: its form and lists scroll together (a short or empty
    list no longer keeps the form to FORM_SHARE of the height)."""
    return all(i in across or 'RecyclerView' in chain(tags[i]) for i in big)


def scroll_with_lists(rest, big, stand, render, share, foot=''):
    """The form over its lists (and the views shown in their place), all in one scroll, each list as tall as its rows (a
    NestedScrollView measures them unbounded, where a ScrollView's height hint keeps a list to the rows that fit it)."""
    share.update({i: 'wrap_content' for i in big})
    return SCROLL.replace('ScrollView', 'androidx.core.widget.NestedScrollView') % (
        '0dp" android:layout_weight="1', rest + ''.join(''.join(render(k) for k in stand if stand[k] == i) + render(i, True) for i in big) + foot)


def refreshing(pull, page):
    """A refresh view (SwipeRefreshLayout, pulled from the top of what it holds) holds the scroll of the form and lists (or,
    where the form stands over the lists, the lists' part), the list it refreshes among them, in its place (its height, the
    page filling it): its only child, the one whose top it watches."""
    if not pull:
        return page
    h = re.search(r'android:layout_height="(0dp" android:layout_weight="1|\w+)"', page).group(1)
    pull = pull.replace('android:layout_height="wrap_content"', 'android:layout_height="%s"' % h, 1)
    return pull[:-2] + '>' + page.replace(h, 'match_parent', 1) + '</%s>' % pull[1:].split(' ')[0]


def main():
    s = Scan()
    s.nodata_icons = {m for f in s.files for g in re.findall(r'(\w+)\s*,\s*\w+\.getNoDataIcon\(\)|(\w+)\s*\.\s*setImageResource\('
                                                            r'R\.drawable\.(?:\w*_)?no_\w*found', f.code) for m in g if m}
    p = s.place = Place(s)
    said = code_says(s, p)
    tap_marks(s, p)
    branch_boxes(s, p)
    s.nodata_icons |= {i for ids in p.layouts.values() for i, uses in ids.items() if any(u[4] in s.nodata_icons for u in uses)}
    shutil.rmtree(RES, ignore_errors=True)
    counts, conflicts, nav_menus, s.icons = collections.Counter(), [], {}, {}
    public = dict((name, n) for n, name in s.numeric.items())
    defined = set()
    sheet_fields = {(own, fld) for (own, _), fld in s.sheets.items()}
    bg_fields = {m for f in s.files for m in re.findall(r'(\w+)\.getBackground\(\)\s*\.', f.code)}
    across_all = across_lists(s)
    list_facts(s)
    search_facts(s)
    tab_starts(s)
    rows_across = across_rows(s, across_all)
    roots = root_casts(s)
    pages = {l for k in s.over_pages if k for l in s.L[k]['main']}

    # layouts
    all_layouts = sorted(set(p.layouts) | s.refs['layout'])
    for lay in all_layouts:
        ids = p.layouts.get(lay, {})
        views = []
        for idn, uses in ids.items():
            frag = any(u[3] for u in uses)
            t, bad = pick([(u[0], u[1]) for u in uses if not frag or u[3]])
            if bad:
                conflicts.append('%s/%s: %s' % (lay, idn, ', '.join(sorted({u[0] for u in uses}))))
            simple = t.rsplit('.', 1)[-1]
            defined.add(idn)
            if frag:
                views.append((1, min(u[2] for u in uses), '<fragment android:id="@+id/%s" android:name="%s" '
                              'android:layout_width="match_parent" android:layout_height="200dp"/>' % (idn, t)))
                continue
            simple = ABSTRACT.get(simple, simple)
            framework = '.' not in t or (t.startswith(SIMPLE_PKGS) and t.count('.') == 2)
            tag = simple if framework or simple != t.rsplit('.', 1)[-1] else t    # abstract -> concrete widget
            if simple == 'View' and re.search(r'(?i)fab', idn):    # a floating button bound only for its tap
                tag = simple = 'com.google.android.material.floatingactionbutton.FloatingActionButton'
            extra = ''
            if simple in ('BottomNavigationView', 'NavigationView'):
                fields = {(u[5], u[4]) for u in uses}
                items = [i for k in fields for i in s.nav_items.get(k, [])]
                owners = {u[5] for u in uses}
                if simple == 'BottomNavigationView' and not items and not any(s.menus.get(o) for o in owners):
                    items += [c[2] for o in owners for c in s.menu_items.get(o, [])]
                if items:
                    mname = '%s_%s' % (lay, idn.lower())
                    nav_menus[mname] = list(dict.fromkeys(items))
                    extra = ' app:menu="@menu/%s"' % mname
            extra += ''.join(a for r, a in VIEW_ATTRS.items() if re.fullmatch(r, idn))
            extra += next((s.tab_starts[(u[5][0], u[4])] for u in uses if (u[5][0], u[4]) in s.tab_starts), '')
            if 'textColor' not in extra and 'TextView' in chain(simple) and any((u[5][1].split('.')[0], u[4]) in s.black_texts for u in uses):
                extra += ' android:textColor="#000000"'
            if any(u[4] in bg_fields for u in uses):    # field.getBackground().setColorFilter(...) needs a background
                extra += ' android:background="#FFFFFF"'
            el = element(tag, idn, extra)
            if any((u[5], u[4]) in sheet_fields for u in uses):    # (over the page, at its foot: showing nothing collapsed)
                el = el.replace('/>', ' android:background="#FFFFFF" app:layout_behavior="@string/bottom_sheet_behavior" app:behavior_peekHeight="0dp"/>')
            first = 0 if simple == 'Toolbar' else 1
            views.append((first, min(u[2] for u in uses), el))
        views = [v[2] for v in sorted(views)]
        if lay in s.items:   # a row's picture keeps the row to a list's size
            views = [re.sub(r'android:layout_width="match_parent" android:layout_height="wrap_content"', 'android:layout_width='
                            '"wrap_content" android:layout_height="wrap_content" android:maxHeight="64dp" android:adjustViewBounds="true"', v, 1) if v[1:].split(' ')[0] in ('ImageView', 'androidx.appcompat.widget.AppCompatImageView')
                     else v for v in views]
        else:   # a screen's round picture: CircularImageView takes its height only from a fixed or at-most size, none in a scroll
            views = [v.replace('android:layout_width="match_parent" android:layout_height="wrap_content"',
                               'android:layout_width="64dp" android:layout_height="64dp"', 1)
                     if v.startswith('<com.mikhaellopez.circularimageview.CircularImageView ') else v for v in views]
        if lay in s.items:
            views = row_views(views)
        across, share = strips(ids, s, across_all), {}
        elems = collections.OrderedDict((re.search(r'android:id="@\+id/(\w+)"', v).group(1), v) for v in views)
        tags = {i: v[1:].split(' ')[0] for i, v in elems.items()}
        NEST[lay] = til_nest(lay, tags)
        bar = composer(ids, tags, s)
        strip = reply_strip(ids, tags, s, bar)
        quote = [b for b in strip if b not in NEST[lay] and not TALL.search(tags[b]) and 'bottom_sheet_behavior' not in elems[b]] or \
            row_quote(lay, ids, tags, s)
        NEST[lay].update(strip_nest(ids, tags, s, quote, bar))     # (a strip that no list, sheet or panel of NEST is)
        sections = {k for b in quote for k in NEST[lay].get(b, ()) if k in NEST[lay]}
        QUOTES.update(sections if bar else ())
        START_GONE[lay] = START_GONE.get(lay, set()) | sections     # (a kind's section, until the code shows it)
        paged, swaps = sections_of(lay, ids, tags, s), fields_to_ids(ids, s.stand_ins)
        boxes = nest_of(lay, elems, tags, s, ids)
        shown_and_worded(lay, elems, tags, boxes, said, lay in s.items, ids, s)
        lone_pictures(lay, tags, s, boxes)
        empty_targets(lay, elems, tags, s, said, ids)
        toolbar_views(lay, elems, tags, boxes, s, ids)
        screen = lay in s.screens and lay not in s.items
        held = {k for b in FLOAT.get(lay, ()) for k in boxes.get(b, [])}
        fabs = sorted([i for i in elems if screen and (tags[i].endswith('FloatingActionButton') and i not in held or i in FLOAT.get(lay, ()))],
                      key=lambda i: tags[i].endswith('FloatingActionButton'))    # float over the screen (below)
        over = [i for i in elems if s.pushed.get(i) or 'bottom_sheet_behavior' in elems[i]]    # over the page (below)
        boxes = {b: [k for k in kids if k not in fabs + over] for b, kids in boxes.items()}
        if lay in s.items:
            icon_strips(elems, tags, boxes)
        ticket_lines(lay, elems, tags, boxes)
        titled = beside_values(elems, tags, boxes, swaps, {k for d in (s.set_boxes, s.sheet_boxes) for kids in d.get(lay, {}).values() for k in kids})
        swaps |= beside_named(lay, ids, elems, tags, boxes, s, titled)
        sheet_words(lay, ids, elems, tags, boxes, s, titled)
        shown_sections(lay, ids, elems, tags, boxes, s, titled)
        inside = lambda b: [d for k in boxes.get(b, []) for d in [k] + inside(k)]
        for k in [k for b in boxes if 'bottom_sheet_behavior' in elems[b] for k in inside(b)]:    # a sheet's photo (filled by the code): an
            if 'ImageView' in chain(tags[k]) and 'android:src=' not in elems[k]:      # icon's size, as a row's, the sheet within the screen
                elems[k] = elems[k].replace('android:layout_width="match_parent" android:layout_height="wrap_content"', ICON, 1)
        worded_texts(lay, ids, elems, tags, boxes, said, lay in s.items, s)
        contact_first(lay, elems, tags, bar)
        if screen and lay not in s.dialogs:
            header_first(ids, elems, boxes, s)
            back_title_first(lay, ids, elems, tags, boxes, s)
        if lay in s.dialogs:
            search_above(ids, elems, tags, boxes, s)
            title_first(lay, ids, elems, tags, boxes, s)
        count_above(ids, elems, tags, boxes, s)
        panel_under_icon(ids, elems, boxes, s, bar)
        feet = submit_last(lay, ids, elems, tags, boxes, s)
        fills = {i for i, t in tags.items() if i in s.frag_boxes or t == 'fragment' or
                 any(TALL.search(c) and c != 'DrawerLayout' for c in chain(t))} - paged
        fills -= sliders(fills, tags)
        for i in paged:
            elems[i] = elems[i].replace('android:layout_height="200dp"', 'android:layout_height="wrap_content"', 1)

        def has_fill(i):
            return i in fills or any(has_fill(k) for k in boxes.get(i, []))

        def render(i, fill=False):
            """The view i with the views it holds; fill: it takes its share of a screen's height."""
            el, kids, tag = elems[i], boxes.get(i), tags[i]
            if fill:
                el = re.sub(r'android:layout_height="\w+"', 'android:layout_height="%s"' % share.get(i, '0dp" android:layout_weight="%s' % WEIGHTS.get((lay, i), '1')), el, 1)
            if not kids:
                return el
            if tag == 'View':
                tag, el = 'LinearLayout', '<LinearLayout' + el[5:]
            simple = tag.rsplit('.', 1)[-1]
            kids = [render(k) for k in kids] if not fill else [region(kids)]
            if i in ACROSS:
                kids = [k.replace('android:layout_width="match_parent"', 'android:layout_width="wrap_content"', 1) for k in kids]
                kids = [k.replace('android:layout_width="wrap_content"', 'android:layout_width="0dp" android:layout_weight="1"', 1)
                        if (lay, c) in ACROSS_FILL else k for c, k in zip(boxes[i], kids)]
            inner = ''.join(kids)
            if lay in s.items and not fill:
                inner = beside_photo(boxes[i], tags, render, lay in rows_across) or inner
            if simple == 'NavigationView':      # a drawer's items scroll
                inner = SCROLL % ('match_parent', inner)
            elif simple not in LINEAR or fill:
                inner = '<LinearLayout android:layout_width="match_parent" android:layout_height="%s" ' \
                        'android:orientation="%s">%s</LinearLayout>' % ('match_parent' if fill else 'wrap_content',
                                                                       'horizontal' if i in ACROSS else 'vertical', inner)
            else:
                el = el[:-2] + ' android:orientation="%s"/>' % ('horizontal' if i in ACROSS else 'vertical')
            return el[:-2] + '>' + inner + '</%s>' % tag

        def region(ids):
            """The views of a screen's part of fixed height: its lists, pagers and fragment containers share the height
            (the first-listed first), the rest above them in a scroll of at most FORM_SHARE of the height."""
            big = [i for i in ids if has_fill(i)]
            stand = in_place(ids, big, swaps, boxes) if big else {}
            if big:
                icons_above([i for i in ids if i not in big], elems, tags, boxes)
                share.update(list_room(big, tags, across))
            pull = next((k for i in ids for k in [i] + inside(i) if big and tags[k].endswith('SwipeRefreshLayout') and not boxes.get(k)), None)
            for b in boxes:     # (out of its box: it holds the page or the lists' part)
                boxes[b] = [k for k in boxes[b] if k != pull]
            under = [i for i in bar if big and i in ids]
            above = [i for i in strip if under and i in ids]
            for i in above:     # (hidden until the code shows it: a swipe to reply)
                elems[i] = elems[i] if 'android:visibility=' in elems[i] else elems[i][:-2] + ' android:visibility="gone"/>'
            rest = ''.join(render(i) for i in ids if i not in big and i not in stand and i not in under + above and i != pull)
            if not big:
                return SCROLL % ('0dp" android:layout_weight="1', rest)
            out = ''.join(''.join(render(k) for k in stand if stand[k] == i) + render(i, True) for i in big)
            part = refreshing(elems.get(pull), PART % out) if pull else out
            if under:
                return BAR % ((FORM % (rest, part)) if rest else part, ''.join(map(render, above)), bar_views(under, bar, render, tags))
            if not rest and not pull:
                return out
            if whole_scroll(big, tags, across):
                foot = [i for i in ids if i in feet and i not in big]     # the submit stays under the lists too
                return refreshing(elems.get(pull), scroll_with_lists(''.join(
                    render(i) for i in ids if i not in big and i not in stand and i not in foot and i != pull),
                    big, stand, render, share, ''.join(map(render, foot))))
            return FORM % (rest, part) if rest else part

        top = [i for i in elems if not any(i in k for k in boxes.values()) and i not in fabs + over]
        drawer = next((i for i in top if tags[i].endswith('DrawerLayout')), None)
        if drawer and screen:
            top.remove(drawer)
        body = '\n'.join(render(i) for i in top)
        if lay in s.items:
            body = beside_photo(top, tags, render, lay in rows_across) or body
        ns = ANDROID_NS + (' ' + APP_NS if 'app:' in body or 'app:' in FORM and any(map(has_fill, top)) else '')
        if not views and lay in s.textroot:
            xml = '<TextView %s android:layout_width="match_parent" android:layout_height="wrap_content"/>\n' % ns
        elif screen and not drawer and (lay in s.dialogs or not any(map(has_fill, top))) and not re.search(r'ScrollView', body):
            pull = next((i for i in top if tags[i].endswith('SwipeRefreshLayout') and not boxes.get(i)), None)
            body = '\n'.join(render(i) for i in top if i != pull) if pull else body
            xml = ('<ScrollView %s android:layout_width="match_parent" android:layout_height="match_parent">\n'
                   '<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" '
                   'android:orientation="vertical">\n%s</LinearLayout>\n</ScrollView>\n') % (ns, body + '\n' if body else '')
            xml = sheet_scroll(xml, fills, tags) if lay in s.dialogs else xml
            if pull:    # the page scrolls whole: its refresh view holds it
                xml = refreshing(elems[pull].replace(' ', ' %s ' % ns, 1), re.sub(r' xmlns:\w+="[^"]*"', '', xml)) + '\n'
        elif screen and lay not in s.dialogs or drawer and screen:
            # toolbar on top, bottom bar below, the rest between (the drawer, if any, holds it all and its side sheet)
            ends = [[i for i in top if tags[i].endswith(w)] for w in ('Toolbar', 'BottomNavigationView')]
            nav = next((i for i in top if drawer and tags[i].rsplit('.', 1)[-1] == 'NavigationView'), None)
            mid = [i for i in top if i not in ends[0] + ends[1] + [nav]]
            body = '\n'.join([render(i) for i in ends[0]] + [region(mid) if mid else ''] + [render(i) for i in ends[1]])
            body = ('<LinearLayout android:layout_width="match_parent" android:layout_height="match_parent" '
                    'android:orientation="vertical">\n%s\n</LinearLayout>') % body
            if drawer:   # closeDrawer(START) needs a child with that gravity: the bound NavigationView or a frame
                child = re.sub(r'layout_width="match_parent" android:layout_height="\w+"',
                               'layout_width="200dp" android:layout_height="match_parent" android:layout_gravity="start"',
                               render(nav) if nav else '<FrameLayout android:layout_width="match_parent" android:layout_height="x"/>', 1)
                body = re.sub(r'android:layout_height="\w+"', 'android:layout_height="match_parent"', elems[drawer], 1)[:-2] + \
                    '>\n' + body + '\n' + child + '\n</%s>' % tags[drawer]
            ns = ANDROID_NS + (' ' + APP_NS if 'app:' in body else '')
            xml = body.replace(' ', ' %s ' % ns, 1) + '\n'
        elif (zoom := next((i for i in top if re.search(r'(?:TouchImageView|PhotoView)$', tags[i])), None)) and \
                all(picture(tags[i]) for i in top if i != zoom):
            # a zoomable photo fills its page, its tapped pictures in a row over its top, the one closing the screen first
            icons = sorted((i for i in top if i != zoom), key=lambda i: not ({'back', 'close'} & set(id_words(i)) or any(
                re.search(r'\b(?:finish|onBackPressed|dismiss)\(', c) for c in taps_of(s, ids.get(i, []), i)[2])))
            xml = ('<FrameLayout %s android:layout_width="match_parent" android:layout_height="match_parent">\n%s\n<LinearLayout '
                   'android:layout_width="wrap_content" android:layout_height="wrap_content" android:orientation="horizontal">'
                   '%s</LinearLayout>\n</FrameLayout>\n') % (ns, re.sub(r'android:layout_height="\w+"', 'android:layout_height="match_parent"',
                                                                     render(zoom), 1), ''.join(render(i) for i in icons))
        else:
            h = 'match_parent' if screen else 'wrap_content'
            xml = ('<LinearLayout %s android:layout_width="match_parent" android:layout_height="%s" '
                   'android:orientation="vertical">\n%s</LinearLayout>\n') % (ns, h, body + '\n' if body else '')
            if lay in rows_across:      # (its views too: a view as wide as its row would take the width of the row's narrowest)
                xml = xml.replace('android:layout_width="match_parent"', 'android:layout_width="wrap_content"')
        if fabs:    # a screen's floating buttons (and FLOAT's views above them): over its content, at the bottom end
            xml = '<FrameLayout %s %s android:layout_width="match_parent" android:layout_height="match_parent">\n%s' \
                  '<LinearLayout android:layout_width="wrap_content" android:layout_height="wrap_content" android:layout_gravity=' \
                  '"bottom|end" android:layout_margin="16dp" android:gravity="end" android:orientation="vertical">%s</LinearLayout>\n' \
                  '</FrameLayout>\n' % (ANDROID_NS, APP_NS, re.sub(r' xmlns:\w+="[^"]*"', '', xml), ''.join(render(i).replace(
                      'android:layout_width="match_parent"', 'android:layout_width="wrap_content"', 1) for i in fabs))
        if over:    # a container the code adds pages to on the back stack (a detail a tap opens) covers the page they are added over
            xml = '<FrameLayout %s %s android:layout_width="match_parent" android:layout_height="match_parent">\n%s%s</FrameLayout>\n' % (
                ANDROID_NS, APP_NS, re.sub(r' xmlns:\w+="[^"]*"', '', xml), ''.join(re.sub(
                    r'android:layout_height="\w+"', 'android:layout_height="match_parent"', render(i), 1) if s.pushed.get(i) else
                    '<androidx.coordinatorlayout.widget.CoordinatorLayout android:layout_width="match_parent" android:layout_height='
                    '"match_parent">%s</androidx.coordinatorlayout.widget.CoordinatorLayout>' % render(i) for i in over))
        xml = cast_root(xml, roots.get(lay))
        if lay in s.bare or lay in s.unsized and any(c in WRAP_LISTS for t in tags.values() for c in chain(t)):   # a window the code makes
            # transparent (or a plain Dialog's, holding a list) wraps its layout: the root gives the dialog its width
            xml = xml.replace('android:layout_width="match_parent"', 'android:layout_width="%s"' % DIALOG, 1)
        if (lay in s.clear or lay in pages) and 'android:background=' not in xml[:xml.find('>')]:   # and the page's white (sized or not): a card,
            xml = re.sub(r'(android:layout_height="\w+")', r'\1 android:background="#FFFFFF"', xml, 1)    # a page added over another
        write('layout/%s.xml' % lay, '<?xml version="1.0" encoding="utf-8"?>\n' + xml)
    counts['layout'] = len(all_layouts)

    # menus: an item check goes to the nearest menu inflated in the same file, else to the menus of
    # the class (or of its host, for split listeners)
    menu_content, found, local_of = collections.defaultdict(list), collections.defaultdict(set), {}
    for o in sorted(s.menu_items):      # (the file's menus whose own block finds it, else the near ones: the owner's add and delete, not the member's leave)
        for path, pos, i in s.menu_items[o]:
            local = local_of[(o, path, pos)] = sorted((abs(mp - pos), nm) for fp, mp, nm in s.menus.get(o, []) if fp == path)
            found[local[0][1] if local and (path, pos) in s.finds else None].add(i)
    for o in sorted(s.menu_items):
        for path, pos, i in s.menu_items[o]:
            local = local_of[(o, path, pos)]
            hosted = next((s.menus[h] for h in p.hosts(o) if s.menus.get(h)), [])
            near = sorted({nm for d, nm in local if d < local[0][0] + 300}) if local else []
            near = sorted({nm for _, nm in local if i in found[nm]}) or near
            for nm in (near or sorted({x[2] for x in s.menus.get(o) or hosted})):
                menu_content[nm].append(i)
    menu_ids, titles = set(), {}
    for o, ms in s.menus.items():   # menus one class inflates, each holding only the same one item (a group's mute and
        names = sorted({nm for _, _, nm in ms if menu_content.get(nm)})    # un-mute: action_block): worded by their names' own words
        for nm in names:
            same = [n for n in names if set(menu_content[n]) == set(menu_content[nm])]
            if len(set(menu_content[nm])) == 1 and len(same) > 1:
                ws = [id_words(n) for n in same]
                common = len(os.path.commonprefix(ws))
                titles[(nm, menu_content[nm][0])] = words('_'.join(id_words(nm)[common:]))
    for name in sorted(s.refs['menu'] | set(nav_menus)):
        items = list(dict.fromkeys(nav_menus.get(name) or menu_content.get(name, [])))
        menu_ids.update(items)
        write('menu/%s.xml' % name, '<?xml version="1.0" encoding="utf-8"?>\n<menu %s>\n%s</menu>\n' % (
            ANDROID_NS, ''.join('<item android:id="@+id/%s" android:title="%s"/>\n' % (i, esc(titles.get((name, i)) or words(i))) for i in items)))
    counts['menu'] = len(s.refs['menu'] | set(nav_menus))

    # ids and public ids
    defined |= menu_ids
    ids = sorted((s.refs['id'] - defined) | set(public))
    values('ids', ['<item type="id" name="%s">@layout/%s</item>' % (i, s.custom_ids[i]) if i in s.custom_ids
                   else '<item type="id" name="%s"/>' % i for i in ids])
    values('public', ['<public type="id" name="%s" id="0x%08x"/>' % (nm, n) for nm, n in
                      sorted(public.items(), key=lambda kv: kv[1])])
    counts['id'] = len(s.refs['id'] | defined)

    # strings
    s.refs['string'] |= set(re.findall(r'@string/(\w+)', ''.join(VIEW_ATTRS.values())))
    strings = []
    for k in sorted(s.refs['string'] | {'app_name'}):
        v = STRING_VALUES.get(k) or (k.lower() if k in s.font_keys else words(k))
        if k in s.formatted and '%' not in v:
            v += ' %s'
        strings.append('<string name="%s">%s</string>' % (k, esc(v)))
    values('strings', strings)
    counts['string'] = len(strings)

    # colors, dimens, arrays, integers, bools
    hues, prev = {}, None    # the pictures' hues: neighbours distinct, else a colour its name says
    for kind in ('drawable', 'mipmap'):
        for d in sorted(s.refs[kind]):
            h = hue_of(d)
            if prev is not None and abs(((h - prev + 0.5) % 1.0) - 0.5) < 0.1:
                h += 0.35
            prev = h
            hues[kind, d] = next((PALETTE[w] for w in d.lower().split('_') if w in PALETTE), h)
            if {'grey', 'gray'} & set(d.lower().split('_')):    # a grey one is grey
                hues[kind, d] = None
    colors = sorted(set(s.refs['color']) | {'colorPrimary', 'colorPrimaryDark', 'colorAccent'})
    colour_of = {c: color_for(c, c in s.dark_words) for c in colors}
    for c in s.text_colors & set(colors):   # a text colour (not fixed, nor an overlay) reads on the page (white) and on
        if c.lower() not in FIXED_COLORS and len(colour_of[c]) == 7:    # each light picture it is set on (a tint, 0.9)
            colour_of[c] = readable(colour_of[c], [1.0] + [luminance(tint(hues['drawable', d], 0.9))
                                                       for d in s.light_grounds if any(c in cs for _, cs in s.whites[d])])
    values('colors', ['<color name="%s">%s</color>' % (c, colour_of[c]) for c in colors])
    counts['color'] = len(colors)
    values('dimens', ['<dimen name="%s">%sdp</dimen>' % (d, (re.findall(r'(\d+)(?:dp)?$', d) or
                                                            ['8' if 'margin' in d else '16'])[0])
                      for d in sorted(s.refs['dimen'])])
    arrays = []
    for a in sorted(set(s.refs['array']) | set(ARRAY_VALUES)):
        arrays.append('<string-array name="%s">%s</string-array>' % (a, ''.join('<item>%s</item>' % esc(v) for v in
                      ARRAY_VALUES.get(a, ['%s %d' % (words(a), i) for i in (1, 2, 3)]))))
    values('arrays', arrays)
    if s.refs['integer']:
        values('integers', ['<integer name="%s">1</integer>' % i for i in sorted(s.refs['integer'])])
    if s.refs['bool']:
        values('bools', ['<bool name="%s">true</bool>' % b for b in sorted(s.refs['bool'])])
    for k in ('dimen', 'array', 'integer', 'bool'):
        counts[k] = len(s.refs[k])

    # attrs: the two styleables the custom views read by index 0
    styleable_attrs = {'CustomFontTextView': ('customFont', 'integer'), 'AspectRatioImageView': ('aspectRatio', 'float')}
    attrs = []
    for st in sorted(s.refs['styleable']):
        base = st.split('_')[0]
        a = styleable_attrs.get(base, (st.split('_', 1)[1] if '_' in st else 'value', 'string'))
        attrs.append('<declare-styleable name="%s"><attr name="%s" format="%s"/></declare-styleable>' % (base, a[0], a[1]))
    values('attrs', sorted(set(attrs)))
    counts['styleable'] = len(set(attrs))

    # styles
    item = '<item name="%s">%s</item>'
    colours = ''.join(item % (k, '@color/' + k) for k in ('colorPrimary', 'colorPrimaryDark', 'colorAccent'))
    styles = ['<style name="AppTheme" parent="Theme.MaterialComponents.Light.NoActionBar">%s</style>' % colours,
        '<style name="AppTheme.Launcher" parent="AppTheme">%s</style>' % (item % ('android:windowBackground', '@color/colorPrimary')),
        # for the manifest's screens that call getSupportActionBar()
        '<style name="AppTheme.ActionBar" parent="Theme.MaterialComponents.Light.DarkActionBar">%s</style>' % colours]
    for st in sorted(s.refs['style'] - {'AppTheme', 'AppTheme_Launcher', 'AppTheme_ActionBar'}):
        use, n = s.style_use.get(st, set()), st.lower()
        if 'anim' in use or n.endswith('animation'):
            styles.append('<style name="%s">%s%s</style>' % (st, item % ('android:windowEnterAnimation', '@android:anim/fade_in'),
                                                         item % ('android:windowExitAnimation', '@android:anim/fade_out')))
        elif 'text' in use or 'textappearance' in n:
            styles.append('<style name="%s" parent="TextAppearance.AppCompat"/>' % st)
        elif 'sheet' in use or 'bottomsheet' in n:
            # a sheet's theme lies over its screen's: it keeps the app's colours, else AppCompat's light grey primary
            # paints the screen's MaterialButtons under their white words, as if disabled
            styles.append('<style name="%s" parent="Theme.Design.Light.BottomSheetDialog">%s</style>' % (st, colours))
        elif 'fullscreen' in n:
            styles.append('<style name="%s" parent="Theme.MaterialComponents.Light.Dialog">%s%s</style>' % (
                st, item % ('android:windowIsFloating', 'false'), item % ('windowNoTitle', 'true')))
        elif 'dialog' in use or 'dialog' in n:
            styles.append('<style name="%s" parent="Theme.MaterialComponents.Light.Dialog"/>' % st)
        elif 'transparent' in n:
            styles.append('<style name="%s" parent="AppTheme">%s%s</style>' % (
                st, item % ('android:windowIsTranslucent', 'true'), item % ('android:windowBackground', '@android:color/transparent')))
        else:
            green = 'green' in n
            styles.append('<style name="%s" parent="AppTheme"%s' % (st, '>%s</style>' % (item % ('colorPrimary', '#43A047'))
                                                                      if green else '/>'))
    values('styles', styles)
    counts['style'] = len(styles)

    # anim
    for a in sorted(s.refs['anim']):
        n = a.lower()
        if 'slide' in n or any(w in n for w in ('left', 'right', '_up', '_down')):
            axis = 'X' if ('left' in n or 'right' in n) else 'Y'
            up = 'up' in n
            off = ('-100%' if 'left' in n else '100%') if axis == 'X' else \
                ('-100%' if up else '100%') if 'out' in n else ('100%' if up or 'down' not in n else '-100%')
            frm, to = ('0', off) if 'out' in n else (off, '0')
            body = '<translate %s android:duration="300" android:from%sDelta="%s" android:to%sDelta="%s"/>' % (
                ANDROID_NS, axis, frm, axis, to)
        elif any(w in n for w in ('bounce', 'zoom', 'scale', 'flip', 'focus')):
            body = ('<scale %s android:duration="300" android:fromXScale="0.8" android:fromYScale="0.8" '
                    'android:toXScale="1" android:toYScale="1" android:pivotX="50%%" android:pivotY="50%%"/>' % ANDROID_NS)
        else:
            body = '<alpha %s android:duration="300" android:fromAlpha="%s" android:toAlpha="%s"/>' % (
                ANDROID_NS, *(('1', '0') if 'out' in n else ('0', '1')))
        write('anim/%s.xml' % a, '<?xml version="1.0" encoding="utf-8"?>\n%s\n' % body)
    counts['anim'] = len(s.refs['anim'])

    # raw
    for r in sorted(s.refs['raw']):
        if r in s.raw_json:
            write('raw/%s.json' % r, '[]\n')
        else:
            write('raw/%s.wav' % r, silent_wav())
    counts['raw'] = len(s.refs['raw'])

    # drawables and mipmaps: one solid square or circle each, neighbours in distinct hues
    for kind in ('drawable', 'mipmap'):
        for d in sorted(s.refs[kind]):
            if d in s.icons:
                continue
            h, n = hues[kind, d], d.lower()
            light = 0.9 if d in s.light_grounds else 0.85 if re.search(r'bg|background|border|rounded|shape|btn|button|box|card', n) and d not in s.dark_grounds else 0.5
            circle = bool(re.search(r'circle|round|dot|oval|profile|user|avatar|launcher', n))
            if d in s.light_grounds:    # a tint that shows, lighter only where fixed words on it need (4.5:1), else as light as may be
                words_l = [luminance(channels(colour_of[w])) for _, ws in s.whites[d] for w in ws if w.lower() not in ('white', 'colorwhite')]
                light = next((x / 100.0 for x in range(90, 100) if all((luminance(tint(h, x / 100.0)) + 0.05)
                                                                      / (w + 0.05) >= 4.5 for w in words_l)), 1.0)
            if d in s.dark_grounds:     # as light as white words allow (luminance 0.17: 4.8:1; words of the layout's black 4.4:1), under them to its corners
                light = next(x / 100.0 for x in range(50, 0, -1) if luminance(tint(h, x / 100.0)) <= 0.17)
                if d in s.mixed:    # and black words on it too: where both read best
                    light = max((x / 1000.0 for x in range(1000, 0, -1)), key=lambda x: min(
                        1.05 / (luminance(tint(h, x)) + 0.05), (luminance(tint(h, x)) + 0.05) / 0.05))
                circle = False
            r, g, b = tint(h, light)
            write('%s/%s.png' % (kind, d), png(48 if kind == 'mipmap' else 24,
                                              (round(r * 255), round(g * 255), round(b * 255)), circle))
        counts[kind] = len(s.refs[kind])
    values('drawables', ['<item name="%s" type="drawable">@android:drawable/%s</item>' % kv for kv in sorted(s.icons.items())])

    # xml: network security config (cleartext to the local stand-in backend), FileProvider paths
    write('xml/network_security_config.xml', '<?xml version="1.0" encoding="utf-8"?>\n<network-security-config>\n'
          '<domain-config cleartextTrafficPermitted="true">\n<domain includeSubdomains="true">127.0.0.1</domain>\n'
          '<domain includeSubdomains="true">localhost</domain>\n</domain-config>\n</network-security-config>\n')
    xml_files = {'network_security_config'}
    if any('getUriForFile' in f.code for f in s.files):
        write('xml/file_paths.xml', '<?xml version="1.0" encoding="utf-8"?>\n<paths>\n<external-path name="external" '
              'path="."/>\n<external-files-path name="external_files" path="."/>\n<files-path name="files" path="."/>\n'
              '<cache-path name="cache" path="."/>\n</paths>\n')
        xml_files.add('file_paths')
    for x in sorted(s.refs['xml'] - xml_files):
        write('xml/%s.xml' % x, '<?xml version="1.0" encoding="utf-8"?>\n<paths/>\n')
    counts['xml'] = len(xml_files | s.refs['xml'])

    # fonts: copies of a font the machine has, under the names the code asks for
    font_files = sorted(set(s.fonts) | {'font/%s.ttf' % k.lower() for k in s.font_keys})
    src = '/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf'
    if not os.path.exists(src):
        raise SystemExit('no font at %s: apt-get install -y fonts-dejavu-core' % src)
    for ff in font_files + ['font/%s.ttf' % k for k in sorted(s.refs['font'])]:
        dest = os.path.join(ASSETS if ff in font_files else RES, ff)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copyfile(src, dest)
    counts['font'] = len(font_files) + len(s.refs['font'])

    other = set(s.refs) - {'id', 'layout', 'drawable', 'color', 'string', 'style', 'anim', 'menu', 'raw', 'array',
                           'styleable', 'dimen', 'mipmap', 'font', 'xml', 'integer', 'bool'}
    print('res written to %s' % RES)
    print('counts: ' + ', '.join('%s %d' % kv for kv in sorted(counts.items())))
    print('pinned ids: %d (%s)' % (len(public), ', '.join('%d=%s' % (n, nm) for nm, n in sorted(public.items(), key=lambda kv: kv[1]))))
    if other:
        print('R kinds not handled: %s' % ', '.join(sorted(other)))
    unplaced = [i for i in p.orphans if i not in defined - menu_ids]
    print('ids looked up but placed in no layout: %d (e.g. %s)' % (len(unplaced), ', '.join(
        '%s in %s' % (i, os.path.basename(p.orphans[i])) for i in unplaced[:8])))
    if os.environ.get('GEN_RES_VERBOSE'):
        print('\n'.join('  %s in %s' % (i, os.path.relpath(p.orphans[i], ROOT)) for i in unplaced))
    print('type conflicts (most specific / bound type kept): %d%s' % (len(conflicts), ''.join('\n  ' + c for c in conflicts[:30])))
    unused = sorted(s.refs['id'] - defined)
    print('ids in ids.xml only: %d' % len(unused))


if __name__ == '__main__':
    main()
